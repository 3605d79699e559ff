/*
 * Tells its InitRequest the request failed when a processing error with a nonzero code arrives for
 * the owner's request id.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessErrorListener;

final class InitErrorListener implements OnProcessErrorListener {
	final InitRequest owner;

	InitErrorListener(InitRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			InitRequest.notifyRequestFailed(owner);
		}
	}
}
