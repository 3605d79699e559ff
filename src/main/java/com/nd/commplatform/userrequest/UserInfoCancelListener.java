/*
 * Reports a failed request to its UserInfoRequest when connection building returns a nonzero
 * status for that request's own id.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnBuildConnectListener;

final class UserInfoCancelListener implements OnBuildConnectListener {
	final UserInfoRequest owner;

	UserInfoCancelListener(UserInfoRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			UserInfoRequest.notifyRequestFailed(owner);
		}
	}
}
