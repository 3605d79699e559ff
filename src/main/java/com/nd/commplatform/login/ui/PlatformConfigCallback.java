package com.nd.commplatform.login.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPlatformConfig;
import com.nd.commplatform.util.CacheCleaner;

/** The platform's login page config (by id or by type): the page is opened in the web view. */
final class PlatformConfigCallback extends NdCallbackListener {
	final ThirdPartyWebContent owner;

	PlatformConfigCallback(ThirdPartyWebContent owner) {
		this.owner = owner;
	}

	@Override
	public final void callback(int code, Object data) {
		owner.notifyLoadStatus(false);
		if (code == 0 && data != null) {
			owner.config = (NdThirdPlatformConfig) data;
			owner.webView.loadUrl(owner.config.loginUrl);
		} else {
			CacheCleaner.showError(owner.getContext(), code);
		}
	}
}
