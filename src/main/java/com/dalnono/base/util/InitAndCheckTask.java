package com.dalnono.base.util;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;

import java.util.TimerTask;

final class InitAndCheckTask extends TimerTask {
	private final Activity activity;
	private final boolean showResult;

	InitAndCheckTask(Activity paramActivity, boolean paramBoolean) {
		this.activity = paramActivity;
		this.showResult = paramBoolean;
	}

	public final void run() {
		NdAppInfo localNdAppInfo = new NdAppInfo();
		localNdAppInfo.setAppId(0);
		localNdAppInfo.setAppKey("YOUR_APP_KEY");
		localNdAppInfo.setCtx(this.activity);
		NdCommplatform.getInstance().initial(0, localNdAppInfo);
		this.activity.runOnUiThread(new UpdateCheckRunnable(this, this.activity,
				this.showResult));
	}
}
