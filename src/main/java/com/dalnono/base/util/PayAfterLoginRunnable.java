package com.dalnono.base.util;

import android.app.Activity;

import com.dalnono.base.binding.UserSession;
import com.nd.commplatform.NdCommplatform;

import java.util.UUID;

final class PayAfterLoginRunnable implements Runnable {
	final LoginProcessListener listener;
	private final int result;
	private final int amount;
	private final Activity activity;

	PayAfterLoginRunnable(LoginProcessListener paramListener, int paramInt1, int paramInt2,
			Activity paramActivity) {
		this.listener = paramListener;
		this.result = paramInt1;
		this.amount = paramInt2;
		this.activity = paramActivity;
	}

	public final void run() {
		Pay91Launcher.onLoginFinished();
		// a result of 0 means the login succeeded
		if (this.result == 0) {
			String str = UUID.randomUUID().toString().replace("-", "").trim();
			String order = new StringBuilder(String.valueOf(str)).append("_")
					.append(UserSession.getInstance().getToken().UserId)
					.toString();
			NdCommplatform.getInstance().ndUniPayForCoin(order, this.amount,
					"", this.activity);
		}
		this.activity.finish();
	}
}
