/*
 * Receives the login outcome from NdCommplatform.ndLogin and moves it to the UI thread as a
 * PayAfterLoginRunnable, carrying the coin amount that LoginRunnable was given.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdMiscCallbackListener;

final class LoginProcessListener implements
		NdMiscCallbackListener.OnLoginProcessListener {
	final LoginRunnable loginRunnable;
	private final Activity activity;
	private final int amount;

	LoginProcessListener(LoginRunnable loginRunnable, Activity activity, int amount) {
		this.loginRunnable = loginRunnable;
		this.activity = activity;
		this.amount = amount;
	}

	/**
	 * The result code is forwarded unchanged; PayAfterLoginRunnable treats 0 as success.
	 */
	public final void finishLoginProcess(int result) {
		this.activity.runOnUiThread(new PayAfterLoginRunnable(this, result,
				this.amount, this.activity));
	}
}
