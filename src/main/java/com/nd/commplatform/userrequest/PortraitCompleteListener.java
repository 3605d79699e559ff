/*
 * Passes a completed response to its PortraitRequest's handleResponse, but only when the completed
 * request id matches the owner's; the length is ignored.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessCompleteListener;

final class PortraitCompleteListener implements OnProcessCompleteListener {
	final PortraitRequest owner;

	PortraitCompleteListener(PortraitRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.handleResponse(requestId);
		}
	}
}
