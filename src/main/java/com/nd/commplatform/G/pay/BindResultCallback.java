/*
 * Handles the reply to a pay password change sent by SubmitBindClickListener. It clears the
 * loading state, then on error code 0 marks the pay password unverified, toasts success and goes
 * back; any other code is shown as an error.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;

final class BindResultCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.owner.notifyLoadStatus(false);
		if (error == 0) {
			PlatformManager.getInstance().setPayPasswordVerified(false, owner.owner.getContext());
			CacheCleaner.showToast(owner.owner.getContext(), StringIds.modify_password_success);
			ExitHelper.goBack(null);
		} else {
			CacheCleaner.showError(owner.owner.getContext(), error);
		}
	}
	BindResultCallback(SubmitBindClickListener owner) {
		super();
		this.owner = owner;
	}
	final SubmitBindClickListener owner;
}
