package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;

final class LoginRunnable implements Runnable {
	final PayLauncherTask task;
	private final Activity activity;
	private final int amount;

	LoginRunnable(PayLauncherTask paramTask, Activity paramActivity, int paramInt) {
		this.task = paramTask;
		this.activity = paramActivity;
		this.amount = paramInt;
	}

	public final void run() {
		NdCommplatform.getInstance().ndLogin(
				this.activity,
				new LoginProcessListener(this, this.activity, this.amount));
	}
}
