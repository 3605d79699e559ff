package com.dalnono.base.ui;

import android.app.Activity;

/**
 * Wraps showProgress so it can be posted, for example to the UI thread.
 */
final class SdkInitDoneRunnable implements Runnable {
	final LoginActivity activity;
	private final Activity context;
	
	SdkInitDoneRunnable(LoginActivity activity, Activity context) {
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public final void run() {
		LoginActivity.showProgress(activity, context);
	}
}
