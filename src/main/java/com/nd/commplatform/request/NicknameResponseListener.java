/*
 * Forwards completion of the owning NicknameRequest's own request to its onResponse; completions
 * for any other request id are ignored here.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class NicknameResponseListener implements OnProcessCompleteListener {
	final NicknameRequest owner;

	NicknameResponseListener(NicknameRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessComplete(int requestId, int length) {
		if (requestId == owner.requestId) {
			owner.onResponse(requestId);
		}
	}
}
