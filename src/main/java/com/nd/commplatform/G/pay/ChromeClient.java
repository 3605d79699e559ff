/*
 * Feeds the WebView's load progress, which runs from 0 to 100, into the owning WebPayView's
 * progress bar on every change.
 */
package com.nd.commplatform.G.pay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ChromeClient extends WebChromeClient {
	ChromeClient(WebPayView owner) {
		this.owner = owner;
	}

	final WebPayView owner;

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		owner.progressBar.setProgress(newProgress);
	}
}
