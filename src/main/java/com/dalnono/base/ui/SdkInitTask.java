package com.dalnono.base.ui;

import android.app.Activity;

/**
 * Wraps initSdkAndLogin so it can be handed to a thread or handler.
 */
final class SdkInitTask implements Runnable {
	final LoginActivity activity;
	private final Activity context;
	
	SdkInitTask(LoginActivity activity, Activity context) {
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public final void run() {
		LoginActivity.initSdkAndLogin(activity, context);
	}
}
