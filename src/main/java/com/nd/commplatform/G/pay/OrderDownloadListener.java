/*
 * Hands any download that the pay page's WebView starts to another app by firing an ACTION_VIEW
 * intent for its URL, so the WebView itself never downloads it. When no app can open the URL, or
 * starting the intent fails in any other way, a short toast reports the failure instead.
 */
package com.nd.commplatform.G.pay;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.nd.commplatform.res.StringIds;

/** A download link on the pay page opens in the browser. */
final class OrderDownloadListener implements DownloadListener {
	OrderDownloadListener(OrderPayPage owner) {
		this.owner = owner;
	}

	final OrderPayPage owner;

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		try {
			owner.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			Toast.makeText(owner.getContext(), owner.getContext().getString(StringIds.downloadFailed), Toast.LENGTH_SHORT).show();
		}
	}
}
