/*
 * Ends the owning LoginRequest with result -2 when building the connection for its request id
 * reports a nonzero status.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnBuildConnectListener;

final class LoginTimeoutListener implements OnBuildConnectListener {
	final LoginRequest owner;

	LoginTimeoutListener(LoginRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			owner.notifyResult(-2, null);
		}
	}
}
