/*
 * Starts the platform login for the given activity. The listener it creates carries the amount
 * forward, so payment can begin once LoginProcessListener reports the outcome.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;

final class LoginRunnable implements Runnable {
	final PayLauncherTask task;
	private final Activity activity;
	private final int amount;

	LoginRunnable(PayLauncherTask task, Activity activity, int amount) {
		this.task = task;
		this.activity = activity;
		this.amount = amount;
	}

	public final void run() {
		NdCommplatform.getInstance().ndLogin(
				this.activity,
				new LoginProcessListener(this, this.activity, this.amount));
	}
}
