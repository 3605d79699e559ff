/*
 * Callback for a request made by the third-party platform view: turns the view's loading state off
 * and shows the error for a nonzero code; success needs nothing more.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class OrderQueryCallback extends NdCallbackListener {
	OrderQueryCallback(ThirdPartyPlatformView owner) {
		super();
		this.owner = owner;
	}

	final ThirdPartyPlatformView owner;

	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error != 0) {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
