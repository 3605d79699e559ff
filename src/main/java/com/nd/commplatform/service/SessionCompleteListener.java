/*
 * Hands a completed HTTP request to the owning SessionRequest's handleResult, only when the
 * callback id matches the owner's requestId.
 */
package com.nd.commplatform.service;

import com.nd.net.http.OnProcessCompleteListener;

final class SessionCompleteListener implements OnProcessCompleteListener {

	SessionCompleteListener(SessionRequest request) {
		owner = request;
	}

	@Override
	public final void onProcessComplete(int requestId, int parseResult) {
		if (requestId == owner.requestId) {
			owner.handleResult(requestId);
		}
	}

	final SessionRequest owner;
}
