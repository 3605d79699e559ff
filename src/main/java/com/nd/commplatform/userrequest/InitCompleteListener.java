/*
 * Passes a completed response to its InitRequest's handleResponse, only when the completed request
 * id matches the owner's; the length is ignored.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessCompleteListener;

final class InitCompleteListener implements OnProcessCompleteListener {
	final InitRequest owner;

	InitCompleteListener(InitRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.handleResponse(requestId);
		}
	}
}
