/*
 * Hands a finished transfer to its update-check request for parsing when the id matches; the
 * length is not used.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class CheckUpdateResponseListener implements OnProcessCompleteListener {
	final CheckUpdateRequest owner;

	CheckUpdateResponseListener(CheckUpdateRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.onResponse(requestId);
		}
	}
}
