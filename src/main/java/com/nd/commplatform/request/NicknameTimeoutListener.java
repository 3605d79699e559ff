/*
 * Ends the owning NicknameRequest with result -2 when the connection build for its request id
 * returns any status other than 0.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnBuildConnectListener;

final class NicknameTimeoutListener implements OnBuildConnectListener {
	final NicknameRequest owner;

	NicknameTimeoutListener(NicknameRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onBuildConnect(int requestId, int status) {
		if (status != 0 && requestId == owner.requestId) {
			owner.notifyResult(-2, null);
		}
	}
}
