/*
 * Runnable that hands a LoginActivity to its static dismissProgress, so the call can be posted or
 * run later.
 */
package com.dalnono.base.ui;

final class DismissProgressRunnable implements Runnable {
	final LoginActivity activity;
	
	DismissProgressRunnable(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		LoginActivity.dismissProgress(activity);
	}

}
