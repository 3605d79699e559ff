/*
 * Tells its EmotionRequest the request failed when a processing error with a nonzero code arrives
 * for the owner's request id.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessErrorListener;

final class EmotionErrorListener implements OnProcessErrorListener {
	final EmotionRequest owner;

	EmotionErrorListener(EmotionRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			EmotionRequest.notifyRequestFailed(owner);
		}
	}
}
