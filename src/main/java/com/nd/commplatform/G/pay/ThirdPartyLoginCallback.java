/*
 * Reports a third-party login on the owner's view: error 0 puts the logged-in string into its
 * status text, and any other code goes to CacheCleaner.showError with the owner's context.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class ThirdPartyLoginCallback extends NdCallbackListener {
	ThirdPartyLoginCallback(ThirdPartyPlatformView owner) {
		super();
		this.owner = owner;
	}

	final ThirdPartyPlatformView owner;

	@Override
	public final void callback(int error, Object data) {
		if (error == 0) {
			owner.statusText.setText(StringIds.STATUS_LOGGED_IN);
		} else {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
