/*
 * Starts the platform's version update check on the UI thread after InitAndCheckTask has
 * initialized the SDK. UpdateCallback receives the answer along with the showResult flag.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;

final class UpdateCheckRunnable implements Runnable {
	final InitAndCheckTask task;
	private final Activity activity;
	private final boolean showResult;

	UpdateCheckRunnable(InitAndCheckTask task, Activity activity,
			boolean showResult) {
		this.task = task;
		this.activity = activity;
		this.showResult = showResult;
	}

	public final void run() {
		NdCommplatform.getInstance().ndAppVersionUpdate(this.activity,
				new UpdateCallback(this, this.activity, this.showResult));
	}
}
