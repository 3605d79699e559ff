/*
 * When a condition's edit button is clicked, this opens the FAQ dialog with a
 * ConditionInputCallback, which writes the chosen text into the EditText at the given index of the
 * list.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.util.DialogUtils;

import java.util.List;

final class ConditionEditClickListener implements View.OnClickListener {
	final CupidSettingActivity activity;
	private final List list;
	private final int index;

	ConditionEditClickListener(final CupidSettingActivity activity,
			final List list, final int index) {
		this.activity = activity;
		this.list = list;
		this.index = index;
	}

	@Override
	public final void onClick(final View view) {
		DialogUtils.showFaqDialog(activity, new ConditionInputCallback(this,
				list, index));
	}
}
