/*
 * Tells its IconRequest the request failed when a processing error with a nonzero code arrives for
 * the owner's request id.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessErrorListener;

final class IconErrorListener implements OnProcessErrorListener {
	final IconRequest owner;

	IconErrorListener(IconRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			IconRequest.notifyRequestFailed(owner);
		}
	}
}
