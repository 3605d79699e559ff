/*
 * Callback for the version page's update-detail request. It turns loading off, then on success
 * writes the returned page info's app text into the page's update view, leaving that view
 * unchanged when the info or its text is null; a nonzero code shows the error instead.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.ResPageInfo;
import com.nd.commplatform.util.CacheCleaner;

/** The update details (what the new version brings) for the version page. */
final class Login91ClickListener extends NdCallbackListener {
	Login91ClickListener(AppVersionContent owner) {
		super();
		this.owner = owner;
	}

	final AppVersionContent owner;

	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error == 0) {
			ResPageInfo info = (ResPageInfo) data;
			if (info != null && info.getAppInfo() != null) {
				owner.updateInfoView.setText(info.getAppInfo());
			}
		} else {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
