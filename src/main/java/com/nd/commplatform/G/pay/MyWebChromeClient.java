/*
 * Mirrors the WebView's load progress, from 0 to 100, into the owning OrderPayPage's progress bar
 * on every change.
 */
package com.nd.commplatform.G.pay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class MyWebChromeClient extends WebChromeClient {
	MyWebChromeClient(OrderPayPage owner, byte unused) {
		this.owner = owner;
	}

	final OrderPayPage owner;

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		owner.progressBar.setProgress(newProgress);
	}
}
