/*
 * Handles the confirm button of an age-range dialog: it parses both typed ages and, when min is
 * not above max, shows "min - max" and stores the pair on the search activity; any other input
 * shows an error dialog and keeps the old range.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnono.base.util.DialogUtils;

final class AgeRangeDialogListener implements DialogInterface.OnClickListener {

	private final EditText maxAgeField;
	private final EditText minAgeField;
	private final TextView rangeView;
	final SearchFriendActivity activity;

	AgeRangeDialogListener(final SearchFriendActivity activity,
			final EditText minAgeField, final EditText maxAgeField,
			final TextView rangeView) {
		this.activity = activity;
		this.minAgeField = minAgeField;
		this.maxAgeField = maxAgeField;
		this.rangeView = rangeView;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		final String minAgeStr = minAgeField.getText().toString();
		final String maxAgeStr = maxAgeField.getText().toString();
		final int minAge;
		final int maxAge;
		try {
			// Both parses share one try, so a non-numeric or empty value in either box stops
			// before anything is written.
			minAge = Integer.parseInt(minAgeStr);
			maxAge = Integer.parseInt(maxAgeStr);
		} catch (final NumberFormatException e) {
			DialogUtils.showConfirmDialog(activity, "错误", "年龄范围有误，请重新选择年龄范围！");
			return;
		}

		// Equal ages pass, e.g. 25 and 25 shows "25 - 25"; 30 and 20 is rejected.
		if (minAge > maxAge) {
			DialogUtils.showConfirmDialog(activity, "错误", "年龄范围有误，请重新选择年龄范围！");
		} else {
			rangeView.setText(minAge + " - " + maxAge);
			activity.ageStart = minAge;
			activity.ageEnd = maxAge;
		}
	}
}
