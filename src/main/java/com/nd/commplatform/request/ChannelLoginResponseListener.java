/*
 * Passes a finished transfer to its channel login request for parsing, only when the id matches;
 * the length is not used.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class ChannelLoginResponseListener implements OnProcessCompleteListener {
	final ChannelLoginRequest owner;

	ChannelLoginResponseListener(ChannelLoginRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.onResponse(requestId);
		}
	}
}
