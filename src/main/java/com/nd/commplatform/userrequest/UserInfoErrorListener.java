/*
 * Tells its UserInfoRequest the request failed when a processing error with a nonzero code arrives
 * for the owner's request id; others are ignored.
 */
package com.nd.commplatform.userrequest;

import com.nd.net.http.OnProcessErrorListener;

final class UserInfoErrorListener implements OnProcessErrorListener {
	final UserInfoRequest owner;

	UserInfoErrorListener(UserInfoRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			UserInfoRequest.notifyRequestFailed(owner);
		}
	}
}
