/*
 * Drives the multi-step cupid setting screen through the activity's shared settingState counter,
 * which each tap increments before acting. Step 2 swaps the condition table for the question
 * inputs. Step 3 stores each filled question as q1, q2 and so on, asking for confirmation when
 * none was entered. Step 4 stores the chosen auto-add-friend option as autoAdd and submits the
 * conditions. A declined confirmation or a missing choice rolls the counter back, so the same step
 * runs on the next tap.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.ViewUtils;

import java.util.List;

final class SettingNextClickListener implements View.OnClickListener {
	final CupidSettingActivity activity;
	private final LinearLayout layout;
	private final Button button;

	SettingNextClickListener(final CupidSettingActivity activity,
			final LinearLayout layout, final Button button) {
		this.activity = activity;
		this.layout = layout;
		this.button = button;
	}

	@Override
	public final void onClick(final View view) {
		activity.settingState++;
		final TableLayout layout2 = (TableLayout) activity
				.findViewById(R.id.cupid_setting_condition);
		final RadioGroup radioGroup = (RadioGroup) activity
				.findViewById(R.id.cupid_setting_friends);
		switch (activity.settingState) {
		case 2:
			layout2.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
			radioGroup.setVisibility(View.GONE);
			break;
		case 3:
			final List<EditText> editTexts = ViewUtils
					.findChildrenByClass(layout, EditText.class);
			boolean isInputed = false;
			int index = 1;
			for (final EditText editText : editTexts) {
				final String val = editText.getText().toString();
				// Only texts longer than one character count. The key keeps the field's position,
				// so if only the second field is filled it is stored as q2.
				if (val.length() > 1) {
					activity.conditions.put("q" + index, val);
					isInputed = true;
				}
				index++;
			}
			if (!isInputed) {
				DialogUtils
						.showAlertDialog(
								activity,
								"提示",
								"您确认不输入任何您关心的问题给相亲中的对象吗？",
								"确定", "取消", true,
								new ConfirmDialogYesListener(this, layout2,
										layout, radioGroup, button),
								new ConfirmDialogNoListener(this));
			} else {
				layout2.setVisibility(View.GONE);
				layout.setVisibility(View.GONE);
				radioGroup.setVisibility(View.VISIBLE);
				button.setText("完成");
			}
			break;
		case 4:
			final int checkedId = radioGroup.getCheckedRadioButtonId();
			// With no checked button the id is -1, so findViewById returns null and the toast
			// shows.
			final RadioButton radio = (RadioButton) activity
					.findViewById(checkedId);
			if (radio == null) {
				Toast.makeText(activity, "请选择您的自动加为好友的选项！",
						Toast.LENGTH_SHORT).show();
				activity.settingState--;
			} else {
				// The radio's tag must be an integer string. It is parsed and stored back as text
				// under autoAdd.
				final int friends = Integer.parseInt(radio.getTag().toString());
				activity.conditions.put("autoAdd", String.valueOf(friends));
				CupidSettingActivity.submitConditions(activity);
			}
			break;
		default:
			break;
		}
	}
}
