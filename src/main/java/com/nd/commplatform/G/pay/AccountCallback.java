/*
 * Handles the reply that lists third-party platforms. It clears the owner's loading state, then
 * either stores the list on the owner and refreshes its hint, or shows the error code.
 */
package com.nd.commplatform.G.pay;

import java.util.List;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class AccountCallback extends NdCallbackListener {
	AccountCallback(ThirdPartyPlatformView owner) {
		super();
		this.owner = owner;
	}

	final ThirdPartyPlatformView owner;

	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error == 0) {
			owner.platformList = (List) data;
			owner.refreshHint(owner.platformList);
		} else {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
