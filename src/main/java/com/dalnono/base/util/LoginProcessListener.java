package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdMiscCallbackListener;

final class LoginProcessListener implements
		NdMiscCallbackListener.OnLoginProcessListener {
	final LoginRunnable loginRunnable;
	private final Activity activity;
	private final int amount;

	LoginProcessListener(LoginRunnable paramLoginRunnable, Activity paramActivity, int paramInt) {
		this.loginRunnable = paramLoginRunnable;
		this.activity = paramActivity;
		this.amount = paramInt;
	}

	public final void finishLoginProcess(int paramInt) {
		this.activity.runOnUiThread(new PayAfterLoginRunnable(this, paramInt,
				this.amount, this.activity));
	}
}
