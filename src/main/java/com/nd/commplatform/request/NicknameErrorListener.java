/*
 * Ends the owning NicknameRequest with result -2 when an error with a nonzero code is reported for
 * that request's own id.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessErrorListener;

final class NicknameErrorListener implements OnProcessErrorListener {
	final NicknameRequest owner;

	NicknameErrorListener(NicknameRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			owner.notifyResult(-2, null);
		}
	}
}
