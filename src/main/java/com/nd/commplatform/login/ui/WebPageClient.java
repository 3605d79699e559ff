/*
 * Follows navigation in the third-party login web view. Page start and finish show and hide the
 * progress bar, and each URL is checked against the loaded config's callback address. A matching
 * URL is not loaded: it goes to thirdPartyLogin with the platform type, and on success states 1
 * and 3 are set to 0 and the flow finishes.
 */
package com.nd.commplatform.login.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;

/**
 * Shows the progress bar while a page loads. When the platform's page returns to the config's
 * callback address, that address is the token the SDK server logs in with.
 */
final class WebPageClient extends WebViewClient {
	final ThirdPartyWebContent owner;

	WebPageClient(ThirdPartyWebContent owner, byte unused) {
		this.owner = owner;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		owner.progressBar.setVisibility(android.view.View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		owner.progressBar.setVisibility(android.view.View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Until a config with a callback address has arrived, every URL loads normally. A URL that
		// begins with the callback address, even with query text after it, is taken over here.
		if (owner.config == null || owner.config.callbackUrl == null || !url.startsWith(owner.config.callbackUrl)) {
			return false;
		}
		NdCallbackListener callback = new NdCallbackListener() {
			@Override
			public void callback(int code, Object data) {
				owner.notifyLoadStatus(false);
				if (code == 0) {
					ProcessStateStore.setState(1, 0);
					ProcessStateStore.setState(3, 0);
					ExitHelper.finish();
				} else {
					CacheCleaner.showError(owner.getContext(), code);
				}
			}
		};
		owner.add(callback);
		owner.notifyLoadStatus(true);
		PlatformManager.getInstance().thirdPartyLogin(owner.platform.getType(), url, owner.getContext(), callback);
		// Returning true keeps the web view from loading the callback address itself.
		return true;
	}
}
