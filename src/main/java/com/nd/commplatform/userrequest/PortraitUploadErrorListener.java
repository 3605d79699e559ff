/*
 * Tells its PortraitUploadRequest the request failed when a processing error with a nonzero code
 * arrives for the owner's request id; others are ignored.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessErrorListener;

final class PortraitUploadErrorListener implements OnProcessErrorListener {
	final PortraitUploadRequest owner;

	PortraitUploadErrorListener(PortraitUploadRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			PortraitUploadRequest.notifyRequestFailed(owner);
		}
	}
}
