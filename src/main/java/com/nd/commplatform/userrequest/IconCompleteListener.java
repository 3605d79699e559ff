/*
 * Passes a completed response to its IconRequest's handleResponse, only when the completed request
 * id matches the owner's; the length is ignored.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessCompleteListener;

final class IconCompleteListener implements OnProcessCompleteListener {
	final IconRequest owner;

	IconCompleteListener(IconRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.handleResponse(requestId);
		}
	}
}
