/*
 * Passes the web view's load progress, as WebChromeClient reports it, straight to the third-party
 * page's progress bar.
 */
package com.nd.commplatform.login.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebChromeHandler extends WebChromeClient {
	final ThirdPartyWebContent owner;

	WebChromeHandler(ThirdPartyWebContent owner, byte unused) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		owner.progressBar.setProgress(newProgress);
	}
}
