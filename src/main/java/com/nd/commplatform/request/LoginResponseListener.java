/*
 * Passes a completed response on to the owning LoginRequest's onResponse, but only when the
 * completed request id is that request's own.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class LoginResponseListener implements OnProcessCompleteListener {
	final LoginRequest owner;

	LoginResponseListener(LoginRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.onResponse(requestId);
		}
	}
}
