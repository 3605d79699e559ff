/*
 * Condition-based friend search. conditions maps each condition name to the selected code, and
 * each name doubles as the tag of a row layout. refreshConditionValues fills every tagged row with
 * its current label and makes the row clickable. showConditionChooser shows a single-choice list
 * for one condition, always headed by a "no limit" entry. showAgeRangeDialog edits the age bounds
 * held in ageStart and ageEnd.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.ui.components.NumberPicker;
import com.dalnono.base.util.ListValues;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendActivity extends BaseActivity
{
	/**
	 * Default age range, shown on the ageCode row as "21 - 25".
	 */
	int ageStart = 21;
	int ageEnd = 25;
	/**
	 * Code 0 means no limit; refreshConditionValues shows it as "不限".
	 */
	Map conditions;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.search_friend);

		// The defaults must be in place before refreshConditionValues runs, because that method
		// reads them to label the rows.
		this.conditions = new HashMap();
		this.conditions.put("HometownProvinceCode", 2);
		this.conditions.put("HometownCityCode", 0);
		this.conditions.put("SexCode", 2);
		this.conditions.put("MarryStatusCode", 1);
		this.conditions.put("DegreeCode", 2);
		this.conditions.put("SalaryCode", 0);

		refreshConditionValues((LinearLayout) this.findViewById(R.id.items));

		final CheckBox withImage = (CheckBox) findViewById(R.id.search_is_have_image);

		final Button button = (Button) this.findViewById(R.id.search_precise_button);
		button.setOnClickListener(new SearchSubmitListener(this, withImage));
	}

	@SuppressWarnings("unchecked")
	private void refreshConditionValues(LinearLayout layout)
	{
		final List<LinearLayout> childrenLayouts = ViewUtils.findChildrenByClass(layout, LinearLayout.class);
		for (LinearLayout linearLayout : childrenLayouts)
		{
			// Only rows whose tag is a String are treated as condition rows; any other child
			// layout is skipped.
			if (linearLayout.getTag() == null)
				continue;

			if (!(linearLayout.getTag() instanceof String))
				continue;

			final String tag = (String) linearLayout.getTag();

			final TextView value = (TextView) linearLayout.findViewById(R.id.value);

			// A code above 0 is turned into its display text by DataQueries. For example, SexCode
			// 2 shows the stored value for code 2, while SalaryCode 0 shows "不限".
			if (this.conditions.containsKey(tag))
			{
				int code = ((Integer) this.conditions.get(tag)).intValue();
				if (code > 0)
				{
					value.setText(DataQueries.queryValue(this, tag, code));
				}
				else
				{
					value.setText("不限");
				}
			}
			else if (tag.equals("ageCode"))
			{
				value.setText(this.ageStart + " - " + this.ageEnd);
			}

			// Every String-tagged row gets a listener, including tags that match neither branch
			// above.
			linearLayout.setOnClickListener(new SearchFieldClickListener(this, tag, value));
		}
	}

	/**
	 * A parentCode of -1 loads every entity for the condition. Any other value loads only entities
	 * within that parent's range.
	 */
	@SuppressWarnings("unchecked")
	static void showConditionChooser(SearchFriendActivity activity, String condition, int parentCode, TextView value)
	{
		List entities;
		if (parentCode == -1)
		{
			entities = DataQueries.queryEntitiesByCondition(activity, condition);
		}
		else
		{
			entities = DataQueries.queryEntitiesInRange(activity, condition, parentCode);
		}

		// the first choice always means "no limit"
		final DataEntity noLimit = new DataEntity();
		noLimit.setCondition(condition);
		noLimit.setCode(0);
		noLimit.setValue("不限");
		// Putting "no limit" at index 0 with code 0 matches the labelling rule in
		// refreshConditionValues. The list returned by DataQueries must accept add.
		entities.add(0, noLimit);

		// Labels are taken from the same list, after the insert, that goes to
		// CityCodeSelectHandler, so they share indexes with the entities.
		final List values = ListValues.extractValues(entities);
		// The row's current text is passed as the current choice.
		final String current = value.getText().toString();
		DialogUtils.showSingleChoiceDialog(activity, "请选择", (String[]) values.toArray(new String[values.size()]),
				current, new CityCodeSelectHandler(activity, entities, condition, value));
	}

	/**
	 * Fills both picker inputs with the current bounds. The confirm button gives those inputs and
	 * the target text view to AgeRangeDialogListener. Cancel does nothing, so the fields keep
	 * their values.
	 */
	public final void showAgeRangeDialog(final TextView textview)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.select_dialog, null);
		final NumberPicker npStart = (NumberPicker) view.findViewById(R.id.NumberPicker1);
		final NumberPicker npEnd = (NumberPicker) view.findViewById(R.id.NumberPicker2);

		final EditText input1 = (EditText) npStart.findViewById(R.id.timepicker_input);
		input1.setText(String.valueOf(ageStart));

		final EditText input2 = (EditText) npEnd.findViewById(R.id.timepicker_input);
		input2.setText(String.valueOf(ageEnd));

		builder.setTitle("请选择年龄起始范围");
		builder.setView(view);
		builder.setPositiveButton("确定", new AgeRangeDialogListener(this, input1, input2, textview));
		builder.setNegativeButton("取消", null);

		builder.show();
	}

}
