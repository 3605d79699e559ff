/*
 * Reads the login uin and session id from the NdCommplatform SDK. It sends them, together with the
 * app version name, in a CheckLoginFor91Request, and LoginResponseCallback handles the reply.
 */
package com.dalnono.base.ui;

import com.nd.commplatform.NdCommplatform;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.CheckLoginFor91Request;
import com.dalnono.base.util.SystemUtil;

final class LoginSessionRunnable implements Runnable {
	final NdLoginCallback loginProcessListener;
	
	LoginSessionRunnable(NdLoginCallback loginProcessListener) {
		this.loginProcessListener = loginProcessListener;
	}
	
	@Override
	public final void run() {
		final String uin = NdCommplatform.getInstance().getLoginUin();
		final String sessionId = NdCommplatform.getInstance().getSessionId();
		
		final CheckLoginFor91Request request = new CheckLoginFor91Request();
		request.setSession(sessionId);
		request.setUin(uin);
		request.setVersion(SystemUtil.getVersionName(loginProcessListener.activity));
		// The callback gets this runnable so it can reach the activity, and gets the uin for the
		// register step.
		RestApiTasks.request(loginProcessListener.activity, request, new LoginResponseCallback(this, uin));
	}
}
