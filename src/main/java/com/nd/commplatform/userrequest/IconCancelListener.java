/*
 * Reports a failed request to its IconRequest when connection building returns a nonzero status
 * for that request's own id.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnBuildConnectListener;

final class IconCancelListener implements OnBuildConnectListener {
	final IconRequest owner;

	IconCancelListener(IconRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			IconRequest.notifyRequestFailed(owner);
		}
	}
}
