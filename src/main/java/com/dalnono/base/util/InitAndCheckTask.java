/*
 * Timer task scheduled by SystemUtil.checkUpdate for market 3. It initializes the NdCommplatform
 * SDK off the UI thread, then posts UpdateCheckRunnable to the UI thread.
 */
package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;

import java.util.TimerTask;

final class InitAndCheckTask extends TimerTask {
	private final Activity activity;
	private final boolean showResult;

	InitAndCheckTask(Activity activity, boolean showResult) {
		this.activity = activity;
		this.showResult = showResult;
	}

	public final void run() {
		NdAppInfo appInfo = new NdAppInfo();
		appInfo.setAppId(0);
		appInfo.setAppKey("YOUR_APP_KEY");
		appInfo.setCtx(this.activity);
		NdCommplatform.getInstance().initial(0, appInfo);
		// showResult is passed along unchanged, so the final UpdateCallback decides which toasts
		// appear.
		this.activity.runOnUiThread(new UpdateCheckRunnable(this, this.activity,
				this.showResult));
	}
}
