/*
 * Passes a finished transfer to its fee request for parsing, only when the id matches.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class FeeResponseListener implements OnProcessCompleteListener {
	final FeeRequest owner;

	FeeResponseListener(FeeRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.onResponse(requestId);
		}
	}
}
