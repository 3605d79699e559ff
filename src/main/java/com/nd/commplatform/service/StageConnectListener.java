/*
 * On a nonzero connection error for the owner's current requestId, calls
 * LoginRequest.notifyRequestError on the owner; other ids and zero codes do nothing.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnBuildConnectListener;

final class StageConnectListener implements OnBuildConnectListener {

	StageConnectListener(LoginRequest request) {
		super();
		owner = request;
	}

	@Override
	public final void onBuildConnect(int requestId, int connectErrorCode) {
		if (connectErrorCode != 0 && requestId == owner.requestId) {
			LoginRequest.notifyRequestError(owner);
		}
	}

	final LoginRequest owner;
}
