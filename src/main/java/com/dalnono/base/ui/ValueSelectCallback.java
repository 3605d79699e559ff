/*
 * Handles a value picked in an option dialog. It maps the label back to its code and checks it
 * against the paired bound view if there is one. If the check passes, it stores the code under the
 * target view's tag and shows the label.
 */
package com.dalnono.base.ui;

import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.util.DialogCallback;
import com.dalnono.base.util.ListValues;

import java.util.List;

final class ValueSelectCallback extends DialogCallback {
	final CupidSettingActivity activity;
	private final TextView compareView;
	private final boolean checkMax;
	private final boolean checkMin;
	private final TextView targetView;
	private final List list;

	ValueSelectCallback(final CupidSettingActivity activity,
			final List list, final TextView compareView,
			final boolean checkMax, final boolean checkMin,
			final TextView targetView) {
		this.activity = activity;
		this.list = list;
		this.compareView = compareView;
		this.checkMax = checkMax;
		this.checkMin = checkMin;
		this.targetView = targetView;
	}

	@Override
	public final void onChoice(final String value) {
		int code = ListValues.findCodeByValue(list, value);
		if (compareView != null) {
			final String value2 = compareView.getText().toString();
			// If either side is the 不限 label, the range check is skipped. Otherwise, with
			// checkMin, picking code 20 while the other view shows 25 is rejected and nothing is
			// stored.
			if (!value2.equals("不限") && !value.equals("不限")) {
				final int code2 = ListValues.findCodeByValue(list, value2);
				if ((checkMax && code > code2) || (checkMin && code < code2)) {
					Toast.makeText(activity, "选择的数值不合法，请您重新选择！",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		activity.conditions.put(targetView.getTag().toString(),
				String.valueOf(code));
		targetView.setText(value);
	}
}
