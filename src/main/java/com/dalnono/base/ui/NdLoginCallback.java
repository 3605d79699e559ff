/*
 * Listener for the platform SDK's login process. A result of 0 posts a LoginSessionRunnable to the
 * UI thread, and any other result does nothing.
 */
package com.dalnono.base.ui;

import com.nd.commplatform.NdMiscCallbackListener;

final class NdLoginCallback implements NdMiscCallbackListener.OnLoginProcessListener {
	final LoginActivity activity;
	
	NdLoginCallback(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void finishLoginProcess(int loginResult) {
		if (loginResult == 0) {
			// Login success
			activity.runOnUiThread(new LoginSessionRunnable(this));
		}
	}
}
