/*
 * Callback for the version page's newest-version request. It turns loading off, shows the error on
 * failure, and on success stores the version info on the page when the update type is nonzero. The
 * subtitle, the update hint and the right button then follow the page's stored state rather than
 * this answer alone, so a version stored by an earlier answer still shows.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

/** The newest version: a newer one turns on the update button. */
final class RegisterClickListener extends NdCallbackListener {
	RegisterClickListener(AppVersionContent owner) {
		super();
		this.owner = owner;
	}

	final AppVersionContent owner;

	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error != 0) {
			CacheCleaner.showError(owner.getContext(), error);
			return;
		}
		NdNewAppVersionInfo info = (NdNewAppVersionInfo) data;
		// Update type 0 means this version is the newest.
		if (info != null && info.getUpdateType() != 0) {
			owner.newVersionInfo = info;
			owner.newVersionCode = info.getNewVersion();
		}
		// A null code means no newer version has been stored, and the subtitle keeps its text.
		if (owner.newVersionCode != null) {
			owner.subtitleView.setText(owner.getContext().getString(StringIds.version_format,
					owner.newVersionCode));
		}
		if (owner.hasNewVersion()) {
			owner.updateHintView.setVisibility(View.VISIBLE);
			AppVersionContent.enableRightButton(owner);
			owner.notifyTitleBarStatus();
		}
	}
}
