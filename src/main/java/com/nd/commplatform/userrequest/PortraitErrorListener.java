/*
 * Tells its PortraitRequest the request failed when a processing error with a nonzero code arrives
 * for the owner's request id; others are ignored.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessErrorListener;

final class PortraitErrorListener implements OnProcessErrorListener {
	final PortraitRequest owner;

	PortraitErrorListener(PortraitRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			PortraitRequest.notifyRequestFailed(owner);
		}
	}
}
