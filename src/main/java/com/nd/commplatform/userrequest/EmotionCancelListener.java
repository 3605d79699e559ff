/*
 * Reports a failed request to its EmotionRequest when connection building returns a nonzero status
 * for that request's own id.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnBuildConnectListener;

final class EmotionCancelListener implements OnBuildConnectListener {
	final EmotionRequest owner;

	EmotionCancelListener(EmotionRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			EmotionRequest.notifyRequestFailed(owner);
		}
	}
}
