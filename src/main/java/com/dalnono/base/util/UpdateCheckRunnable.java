package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;

final class UpdateCheckRunnable implements Runnable {
	final InitAndCheckTask task;
	private final Activity activity;
	private final boolean showResult;

	UpdateCheckRunnable(InitAndCheckTask paramTask, Activity paramActivity,
			boolean paramBoolean) {
		this.task = paramTask;
		this.activity = paramActivity;
		this.showResult = paramBoolean;
	}

	public final void run() {
		NdCommplatform.getInstance().ndAppVersionUpdate(this.activity,
				new UpdateCallback(this, this.activity, this.showResult));
	}
}
