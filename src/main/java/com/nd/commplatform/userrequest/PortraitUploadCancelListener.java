/*
 * Reports a failed request to its PortraitUploadRequest when connection building returns a nonzero
 * status for that request's own id, ignoring other requests.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnBuildConnectListener;

final class PortraitUploadCancelListener implements OnBuildConnectListener {
	final PortraitUploadRequest owner;

	PortraitUploadCancelListener(PortraitUploadRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			PortraitUploadRequest.notifyRequestFailed(owner);
		}
	}
}
