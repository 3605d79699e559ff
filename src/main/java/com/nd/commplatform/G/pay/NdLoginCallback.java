/*
 * Callback for the account page's version check. It turns loading off, shows the error on a
 * nonzero code, and otherwise puts the new version number into the page's version row through the
 * version_format string and makes the row visible. A null answer or an update type of 0 leaves the
 * row untouched.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

/** The account page's version row: shows the newer version when there is one. */
final class NdLoginCallback extends NdCallbackListener {
	NdLoginCallback(AccountInfoContent owner) {
		super();
		this.owner = owner;
	}

	final AccountInfoContent owner;

	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error != 0) {
			CacheCleaner.showError(owner.getContext(), error);
			return;
		}
		NdNewAppVersionInfo info = (NdNewAppVersionInfo) data;
		if (info != null && info.getUpdateType() != 0) {
			owner.rowView.setText(owner.getContext().getString(StringIds.version_format, info.getNewVersion()));
			owner.rowView.setVisibility(View.VISIBLE);
		}
	}
}
