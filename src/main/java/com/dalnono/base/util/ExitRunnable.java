/*
 * Sets the last sync date to one day before now and finishes the activity. UpdateCallback posts
 * this after ClearUpdatingRunnable, so this earlier date is the one that stays.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.dalnono.base.binding.DalnoNoApplication;

import java.util.Date;

final class ExitRunnable implements Runnable {
	final UpdateCallback callback;
	private final Activity activity;

	ExitRunnable(UpdateCallback callback, Activity activity) {
		this.callback = callback;
		this.activity = activity;
	}

	public final void run() {
		((DalnoNoApplication) this.activity.getApplication())
				.setLastSyncDate(DateUtils.addDays(new Date(), -1));
		this.activity.finish();
	}
}
