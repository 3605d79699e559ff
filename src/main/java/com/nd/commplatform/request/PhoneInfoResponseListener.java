/*
 * Forwards completion of the owning PhoneInfoRequest's own request to its onResponse; completions
 * carrying any other request id are ignored here.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class PhoneInfoResponseListener implements OnProcessCompleteListener {
	final PhoneInfoRequest owner;

	PhoneInfoResponseListener(PhoneInfoRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.onResponse(requestId);
		}
	}
}
