package com.nd.commplatform.G.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The order pay page's web client: progress, the order-used marker and the smsto: pay links, which
 * are sent only after the user confirms.
 */
final class MyWebViewClient extends WebViewClient {
	MyWebViewClient(OrderPayPage owner, byte unused) {
		this.owner = owner;
	}

	final OrderPayPage owner;

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		owner.progressBar.setVisibility(View.VISIBLE);
		// Once the page says the order serial is used, back leaves the whole flow.
		if (url != null && url.indexOf(OrderPayPage.orderSnUsedPrefix) >= 0) {
			owner.hasPendingOrder = true;
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		owner.progressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url == null || !url.toLowerCase().startsWith("smsto:")) {
			return false;
		}
		// smsto://number?body=...&ReturnUrl=...: the query is kept for the sent receiver.
		Uri uri = Uri.parse(url.replace("smsto://", "smsto:"));
		String part = uri.getSchemeSpecificPart();
		int q = part.indexOf('?');
		final String number = q < 0 ? part : part.substring(0, q);
		if (q >= 0) {
			Uri query = Uri.parse("q:?" + part.substring(q + 1));
			for (String name : query.getQueryParameterNames()) {
				owner.returnParams.put(name, query.getQueryParameter(name));
			}
		}
		final String body = owner.returnParams.get("body") == null ? "" : (String) owner.returnParams.get("body");
		new AlertDialog.Builder(owner.getContext())
				.setTitle(android.R.string.dialog_alert_title)
				.setMessage(number)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						owner.pendingFlag = true;
						owner.getContext().registerReceiver(owner.smsSentReceiver,
								new IntentFilter(OrderPayPage.SMS_SENT_ACTION));
						owner.sendSms(owner.getContext(), number, body);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
		return true;
	}
}
