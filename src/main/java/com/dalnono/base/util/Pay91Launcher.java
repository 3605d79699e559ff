package com.dalnono.base.util;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Date;

/**
 * Starts a platform SDK payment: PayLauncherTask initialises the SDK off the UI thread, LoginRunnable
 * logs in, PayAfterLoginRunnable opens the pay page.
 */
public final class Pay91Launcher {
	static ProgressDialog loadingDialog;

	public static void launch(Activity activity, int amount) {
		loadingDialog = ProgressDialog.show(activity, null, "正在连接支付平台，请稍后....", true, false);
		TimerHelper.schedule2(new PayLauncherTask(activity, amount), new Date());
	}

	static void onLoginFinished() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
		}
	}
}
