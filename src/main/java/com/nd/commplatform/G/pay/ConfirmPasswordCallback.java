/*
 * Handles the reply to a first-time pay password set sent by ConfirmPasswordClickListener. The
 * loading state is cleared in both cases. On error code 0 it records that a pay password now
 * exists and marks it unverified, then toasts and goes back; any other code is shown as an error.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;

final class ConfirmPasswordCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.owner.notifyLoadStatus(false);
		if (error == 0) {
			PlatformManager.getInstance().setHasPayPassword(true);
			PlatformManager.getInstance().setPayPasswordVerified(false, owner.owner.getContext());
			CacheCleaner.showToast(owner.owner.getContext(), StringIds.set_password_success);
			ExitHelper.goBack(null);
		} else {
			CacheCleaner.showError(owner.owner.getContext(), error);
		}
	}

	ConfirmPasswordCallback(ConfirmPasswordClickListener owner) {
		super();
		this.owner = owner;
	}

	final ConfirmPasswordClickListener owner;
}
