/*
 * Hands each download the page starts to whatever app takes an ACTION_VIEW intent for its URL.
 * User agent, content disposition, MIME type and length are not used.
 */
package com.nd.commplatform.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** A download the page starts goes to the browser. */
final class WebDownloadListener implements DownloadListener {
	final ThirdPartyWebContent owner;

	WebDownloadListener(ThirdPartyWebContent owner) {
		this.owner = owner;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		owner.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
