/*
 * Forwards a processing error of its fee request as result -2, only for a matching id and a
 * nonzero code.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessErrorListener;

final class FeeErrorListener implements OnProcessErrorListener {
	final FeeRequest owner;

	FeeErrorListener(FeeRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessError(int requestId, int code, Exception e) {
		if (requestId == owner.requestId && code != 0) {
			owner.notifyResult(-2, null);
		}
	}
}
