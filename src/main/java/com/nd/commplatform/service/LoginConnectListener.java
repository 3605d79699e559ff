/*
 * On a nonzero connection error for the owner's current requestId, calls
 * LoginRequest2.notifyConnectionError, which reports result -2 to the owner's listener.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnBuildConnectListener;

final class LoginConnectListener implements OnBuildConnectListener {

	LoginConnectListener(LoginRequest2 request) {
		super();
		owner = request;
	}

	@Override
	public final void onBuildConnect(int requestId, int connectErrorCode) {
		if (connectErrorCode != 0 && requestId == owner.requestId) {
			LoginRequest2.notifyConnectionError(owner);
		}
	}

	final LoginRequest2 owner;
}
