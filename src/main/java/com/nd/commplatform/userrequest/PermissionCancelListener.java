/*
 * Reports a failed request to its PermissionRequest when connection building returns a nonzero
 * status for that request's own id, ignoring other requests.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnBuildConnectListener;

final class PermissionCancelListener implements OnBuildConnectListener {
	final PermissionRequest owner;

	PermissionCancelListener(PermissionRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			PermissionRequest.notifyRequestFailed(owner);
		}
	}
}
