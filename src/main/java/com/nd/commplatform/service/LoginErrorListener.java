/*
 * On a nonzero processing error for the owner's current requestId, calls
 * LoginRequest2.notifyConnectionError, which reports result -2 to the owner's listener.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnProcessErrorListener;

final class LoginErrorListener implements OnProcessErrorListener {

	LoginErrorListener(LoginRequest2 login) {
		super();
		owner = login;
	}

	@Override
	public final void onProcessError(int requestId, int errorCode, Exception e) {
		if (requestId == owner.requestId && errorCode != 0) {
			LoginRequest2.notifyConnectionError(owner);
		}
	}

	final LoginRequest2 owner;
}
