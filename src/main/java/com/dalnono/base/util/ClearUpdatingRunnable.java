/*
 * Runs on the UI thread once the platform update check answers: it records the current time as the
 * application's last sync date and cancels the shared progress dialog, when one exists.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.dalnono.base.binding.DalnoNoApplication;

import java.util.Date;

final class ClearUpdatingRunnable implements Runnable {
	final UpdateCallback callback;
	private final Activity activity;

	ClearUpdatingRunnable(UpdateCallback callback, Activity activity) {
		this.callback = callback;
		this.activity = activity;
	}

	public final void run() {
		((DalnoNoApplication) this.activity.getApplication())
				.setLastSyncDate(new Date());
		if (SystemUtil.updateDialog != null) {
			SystemUtil.updateDialog.cancel();
		}
	}
}
