/*
 * On a nonzero processing error for the owner's current requestId, calls
 * RegisterRequest.notifyRequestError on the owner; callbacks for other requests are dropped.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnProcessErrorListener;

final class StepErrorListener implements OnProcessErrorListener {

	StepErrorListener(RegisterRequest request) {
		super();
		owner = request;
	}

	@Override
	public final void onProcessError(int requestId, int errorCode, Exception e) {
		if (requestId == owner.requestId && errorCode != 0) {
			RegisterRequest.notifyRequestError(owner);
		}
	}

	final RegisterRequest owner;
}
