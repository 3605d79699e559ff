/*
 * Builds the matchmaking filter screen: it seeds a map of filter conditions with the item id and
 * -1 for every criterion, then attaches listener objects to the option cells, the per-row delete
 * icons and the next button. The listeners get the activity itself, so they share its conditions
 * map and settingState. submitConditions later sends that map to the server. showOptionDialog
 * offers choices in a single-choice dialog whose first entry is code -1.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.ApplyRequest;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ListValues;
import com.dalnono.base.util.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CupidSettingActivity extends BaseActivity {
	
	/**
	 * Filter key to string value; submitConditions passes this map as the request's filters, so it
	 * holds whatever the listeners have written by then.
	 */
	Map<String, String> conditions = new HashMap<String, String>();
	int settingState;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setLayout(R.layout.cupid_setting_activity);
		
		Bundle extras = getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, so a missing item id is sent as "0"
		// under iid rather than failing here.
		int itemId = extras.getInt(CupidItemId.Int_ItemId.name());
		conditions.put("iid", String.valueOf(itemId));
		// -1 marks a criterion as unlimited, the same code showOptionDialog gives its 不限 entry.
		// Every key is seeded so the request carries each criterion even if the user never touches
		// it.
		conditions.put("min_age", String.valueOf(-1));
		conditions.put("max_age", String.valueOf(-1));
		conditions.put("min_Stature", String.valueOf(-1));
		conditions.put("max_Stature", String.valueOf(-1));
		conditions.put("min_Weight", String.valueOf(-1));
		conditions.put("max_Weight", String.valueOf(-1));
		conditions.put("SalaryCode", String.valueOf(-1));
		conditions.put("DegreeCode", String.valueOf(-1));
		conditions.put("MarryStatusCode", String.valueOf(-1));
		conditions.put("JobCityCode", String.valueOf(-1));
		conditions.put("SmokingCode", String.valueOf(-1));
		conditions.put("DrinkingCode", String.valueOf(-1));
		conditions.put("VehicleCode", String.valueOf(-1));
		conditions.put("house", String.valueOf(-1));
		
		settingState = 1;
		
		TableLayout conditionsView = (TableLayout) this.findViewById(R.id.cupid_setting_condition);
		// Each option gets a listener that also receives the full option list, so a click can act
		// on its sibling options.
		List<TextView> optionsList = ViewUtils.findChildrenByClass(conditionsView, TextView.class);
		for(TextView optionView : optionsList){
			//设置所有类别选项的事件响应
			optionView.setOnClickListener(new ConditionOptionClickListener(this, optionsList, optionView));
		}
		
		LinearLayout questionsView = (LinearLayout) this.findViewById(R.id.cupid_setting_questions);
		List<ImageView> deleteViewList = ViewUtils.findChildrenByClass(questionsView, ImageView.class);
		List<EditText> editTextList = ViewUtils.findChildrenByClass(questionsView, EditText.class);			//每行的编辑框
		// Delete icons and edit fields are paired by position: icon i's listener gets index i into
		// the edit-text list, so both lists need the same row order.
		for(int i = 0; i < deleteViewList.size(); i++){
			
			ImageView iv = deleteViewList.get(i);
			iv.setOnClickListener(new ConditionEditClickListener(this, editTextList, i));
		}
		
		Button nextButton = (Button) this.findViewById(R.id.cupid_setting_next_btn);
		nextButton.setOnClickListener(new SettingNextClickListener(this, questionsView, nextButton));
	}

	// Sends the collected conditions to the server.
	static void submitConditions(CupidSettingActivity activity) {
		ApplyRequest request = new ApplyRequest();
		request.setFilters(activity.conditions);
		RestApiTasks.request(activity, request, new SettingSubmitCallback(activity));
	}

	// Shows a choice dialog for an option, with "不限" prepended as code -1.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static void showOptionDialog(CupidSettingActivity activity, TextView optionView, TextView valueView, List entities,
			boolean isRange, boolean isLowerBound) {
		String currentText = optionView.getText().toString();
		// An empty label means nothing has been chosen yet, so the dialog preselects 不限.
		String selected = currentText.length() <= 0 ? "不限" : currentText;
		DataEntity anyEntity = new DataEntity();
		anyEntity.setCode(-1);
		anyEntity.setValue("不限");
		// This inserts into the caller's own list and shifts the real entries by one: [A, B]
		// becomes [不限, A, B]. Dialog index 0 is then code -1 and index k is the original entry
		// k-1. The callback gets this extended list so its indices line up.
		entities.add(0, anyEntity);
		List<String> values = ListValues.extractValues(entities);
		DialogUtils.showSingleChoiceDialog(activity, "请选择", values.toArray(new String[values.size()]), selected,
				new ValueSelectCallback(activity, entities, valueView, isRange, isLowerBound, optionView));
	}
}
