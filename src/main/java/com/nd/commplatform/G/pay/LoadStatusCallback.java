/*
 * Reports a settings save on the account settings page. It clears loading, then toasts
 * save_success on error code 0 or shows the error otherwise, and stays on the page either way.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class LoadStatusCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error == 0) {
			CacheCleaner.showToast(owner.getContext(), StringIds.save_success);
		} else {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}

	LoadStatusCallback(AccountSettingsContent owner) {
		super();
		this.owner = owner;
	}

	final AccountSettingsContent owner;
}
