/*
 * Handles the reply to a permission save sent by SaveClickListener. It clears loading, then on
 * error code 0 toasts save_success and goes back; otherwise it shows the error and stays.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;

final class SaveCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.owner.notifyLoadStatus(false);
		if (error == 0) {
			CacheCleaner.showToast(owner.owner.getContext(), StringIds.save_success);
			ExitHelper.goBack(null);
		} else {
			CacheCleaner.showError(owner.owner.getContext(), error);
		}
	}

	SaveCallback(SaveClickListener owner) {
		super();
		this.owner = owner;
	}

	final SaveClickListener owner;
}
