/*
 * Last step of the login-then-pay chain. It tells Pay91Launcher that login is over and, on
 * success, opens a coin payment for the stored amount; the activity is finished in every case.
 */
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

	PayAfterLoginRunnable(LoginProcessListener listener, int result, int amount,
			Activity activity) {
		this.listener = listener;
		this.result = result;
		this.amount = amount;
		this.activity = activity;
	}

	public final void run() {
		Pay91Launcher.onLoginFinished();
		// a result of 0 means the login succeeded
		if (this.result == 0) {
			// An order id is the 32 hex digits of a random UUID, an underscore and the session
			// user id; a user id of 42 gives those digits followed by _42.
			String str = UUID.randomUUID().toString().replace("-", "").trim();
			String order = new StringBuilder(String.valueOf(str)).append("_")
					.append(UserSession.getInstance().getToken().UserId)
					.toString();
			NdCommplatform.getInstance().ndUniPayForCoin(order, this.amount,
					"", this.activity);
		}
		// Also runs after a failed login, so a failed login closes the activity without paying.
		this.activity.finish();
	}
}
