/*
 * On click, builds and shows a dialog holding a DatePicker, whose confirm button is handled by
 * BirthdayPickerConfirmListener with this listener, the picker and the target date view.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

final class BirthdayPickerClickListener implements View.OnClickListener {

	private final TextView dateView;

	final RegisterSetPasswordActivity activity;

	BirthdayPickerClickListener(final RegisterSetPasswordActivity activity,
			final TextView dateView) {
		this.activity = activity;
		this.dateView = dateView;
	}

	public final void onClick(final View v) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("请选择您的出生日期：");
		// A new picker is made on each click, so each dialog starts at the picker's default date
		// and not at an earlier choice.
		final DatePicker datepicker = new DatePicker(activity);
		builder.setView(datepicker);
		builder.setPositiveButton("确定",
				new BirthdayPickerConfirmListener(this, datepicker, dateView));
		builder.show();
	}
}
