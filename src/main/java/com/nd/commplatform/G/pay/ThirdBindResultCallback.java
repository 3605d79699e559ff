/*
 * Finishes a bind request: error 0 goes back through ExitHelper.goBack, and any other code is
 * passed to CacheCleaner.showError with the owner's context.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;

/** An account bind of ThirdAccountBindContent (submitBind, submitAccount): closes the page once bound. */
final class ThirdBindResultCallback extends NdCallbackListener {
	ThirdBindResultCallback(ThirdAccountBindContent owner) {
		super();
		this.owner = owner;
	}

	final ThirdAccountBindContent owner;

	@Override
	public final void callback(int error, Object data) {
		// This runs before either branch, so the loading state ends whether the bind succeeded or
		// failed.
		owner.notifyLoadStatus(false);
		if (error == 0) {
			ExitHelper.goBack(null);
		} else {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
