/*
 * Reads the date chosen in the birthday dialog and writes it as yyyy-MM-dd into the date view when
 * the age implied by the year is 10 to 100 inclusive; otherwise it toasts an error on the owner's
 * activity and leaves the view as it was.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.util.DateUtils;

import java.util.Calendar;

final class BirthdayPickerConfirmListener implements
		DialogInterface.OnClickListener {

	private final TextView dateView;

	private final DatePicker picker;

	final BirthdayPickerClickListener owner;

	BirthdayPickerConfirmListener(final BirthdayPickerClickListener owner,
			final DatePicker datepicker, final TextView dateView) {
		this.owner = owner;
		picker = datepicker;
		this.dateView = dateView;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		final int year = picker.getYear();
		// getMonth is zero-based, like Calendar's month field, so the value goes to set unchanged.
		final int month = picker.getMonth();
		final int day = picker.getDayOfMonth();
		final Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, day);

		final Calendar today = Calendar.getInstance();
		final int currYear = today.get(Calendar.YEAR);
		// Age counts whole years only: a year exactly 10 below the current one passes, even if the
		// birthday falls later this year.
		final int age = currYear - year;
		if (age <= 100 && age >= 10) {
			final String birthday = DateUtils.formatDate(calendar.getTime(),
					"yyyy-MM-dd");
			dateView.setText(birthday);
		} else {
			Toast.makeText(owner.activity, "请正确填写您的出生日期.", Toast.LENGTH_LONG)
					.show();
		}
	}
}
