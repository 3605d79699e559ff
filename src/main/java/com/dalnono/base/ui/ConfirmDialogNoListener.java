/*
 * Handles the cancel button of the empty-questions confirmation. It decrements settingState,
 * undoing the increment SettingNextClickListener made, so the next tap runs step 3 again.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class ConfirmDialogNoListener implements DialogInterface.OnClickListener {
	final SettingNextClickListener parent;

	ConfirmDialogNoListener(final SettingNextClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		parent.activity.settingState--;
	}
}
