/*
 * On a nonzero processing error for the owner's current requestId, calls
 * ThirdPartyBindRequest.notifyRequestError on the owner; callbacks for other requests are dropped.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnProcessErrorListener;

final class PhaseErrorListener implements OnProcessErrorListener {

	PhaseErrorListener(ThirdPartyBindRequest request) {
		super();
		owner = request;
	}

	@Override
	public final void onProcessError(int requestId, int errorCode, Exception e) {
		if (requestId == owner.requestId && errorCode != 0) {
			ThirdPartyBindRequest.notifyRequestError(owner);
		}
	}

	final ThirdPartyBindRequest owner;
}
