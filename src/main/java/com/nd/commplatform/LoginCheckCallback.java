/*
 * Handles a login check result: any code other than 0 ends the login flow, and on code 0 the
 * returned list picks the next step.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.session.ExitHelper;

import java.util.ArrayList;

final class LoginCheckCallback extends NdCallbackListener {

	private final Context context;
	private final boolean autoLogin;
	final PlatformApiFacade core;
	
	LoginCheckCallback(PlatformApiFacade core, Context context, boolean autoLogin) {
		this.core = core;
		this.context = context;
		this.autoLogin = autoLogin;
	}
	
	@Override
	public final void callback(int code, Object result) {
		ArrayList list = (ArrayList) result;
		if (code == 0) {
			// A non-empty list exits through ExitHelper with the stored autoLogin flag; a null or
			// empty list fetches the login config instead, and LoginRetryCallback reports how that
			// fetch ends.
			if ((list != null) && (list.size() > 0)) {
				ExitHelper.exit(this.context, this.autoLogin);
			} else {
				LoginRetryCallback retryCallback = new LoginRetryCallback(this);
				PlatformManager.getInstance().fetchLoginConfig(this.context, retryCallback);
			}
		} else {
			NdMiscCallbackListener.finishLoginProcess(code);
		}
	}
}
