/*
 * A timer task that initialises the platform SDK with app info bound to the activity. It then
 * posts LoginRunnable to the UI thread, carrying this task, the activity and the amount, so the
 * payment continues there.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;

import java.util.TimerTask;

final class PayLauncherTask extends TimerTask {
	private final Activity activity;
	private final int amount;

	PayLauncherTask(Activity activity, int amount) {
		this.activity = activity;
		this.amount = amount;
	}

	public final void run() {
		NdAppInfo appInfo = new NdAppInfo();
		appInfo.setAppId(0);
		appInfo.setAppKey("YOUR_ND_APP_KEY");
		appInfo.setCtx(this.activity);
		NdCommplatform.getInstance().initial(0, appInfo);
		this.activity.runOnUiThread(new LoginRunnable(this, this.activity, this.amount));
	}
}
