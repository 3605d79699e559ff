/*
 * On a nonzero connection error for the owner's current requestId, calls
 * RegisterRequest.notifyRequestError on the owner; other ids and zero codes do nothing.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnBuildConnectListener;

final class StepConnectListener implements OnBuildConnectListener {

	StepConnectListener(RegisterRequest request) {
		super();
		owner = request;
	}

	@Override
	public final void onBuildConnect(int requestId, int connectErrorCode) {
		if (connectErrorCode != 0 && requestId == owner.requestId) {
			RegisterRequest.notifyRequestError(owner);
		}
	}

	final RegisterRequest owner;
}
