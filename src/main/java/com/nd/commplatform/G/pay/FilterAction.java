/*
 * Opens a date picker on the recharge record list's filter month, or on the current month while no
 * filter is set (a negative year or month), and passes the year and month the user picks back to
 * the list's setFilter.
 */
package com.nd.commplatform.G.pay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/** The recharge records' filter button: picks the month to list. */
final class FilterAction implements View.OnClickListener {
	FilterAction(RechargeRecordListView owner) {
		this.owner = owner;
	}

	final RechargeRecordListView owner;

	@Override
	public final void onClick(View v) {
		Calendar now = Calendar.getInstance();
		int year = owner.getFilterYear() >= 0 ? owner.getFilterYear() : now.get(Calendar.YEAR);
		// Calendar.MONTH and DatePickerDialog both count months from 0, so the current month needs
		// no shift. The day is fixed at 1, and the picked day is dropped.
		int month = owner.getFilterMonth() >= 0 ? owner.getFilterMonth() : now.get(Calendar.MONTH);
		new DatePickerDialog(owner.getContext(), new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int y, int m, int d) {
				owner.setFilter(y, m);
			}
		}, year, month, 1).show();
	}
}
