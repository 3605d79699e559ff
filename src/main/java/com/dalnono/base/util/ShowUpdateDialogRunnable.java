/*
 * Creates the shared SystemUtil.updateDialog as an indeterminate spinner that the user cannot
 * dismiss, and shows it. ClearUpdatingRunnable cancels it when the platform update check answers.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.ProgressDialog;

final class ShowUpdateDialogRunnable implements Runnable {
	private final Activity activity;

	ShowUpdateDialogRunnable(Activity activity1) {
		super();
		activity = activity1;
	}

	public final void run() {
		SystemUtil.updateDialog = new ProgressDialog(activity);
		SystemUtil.updateDialog.setMessage("\u6B63\u5728\u68C0\u6D4B\u66F4\u65B0\uFF0C\u8BF7\u7A0D\u540E....");
		SystemUtil.updateDialog.setIndeterminate(true);
		SystemUtil.updateDialog.setCancelable(false);
		SystemUtil.updateDialog.show();
	}
}
