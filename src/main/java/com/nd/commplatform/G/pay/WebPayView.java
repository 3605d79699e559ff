/*
 * Hosts a pay page inside a WebView. initView builds the WebView and reads the base pay URL. The
 * first content init installs the page clients and appends a Ver value to the URL. It then either
 * loads the URL plainly when no product is known, or POSTs a JSON body wrapped by RequestBuilder.
 * POSTs run on an AsyncTask with redirects off, so onPostExecute can follow a 302 itself or feed a
 * 200 body into the WebView. Before that, the HTTP client's cookies are copied into the WebView
 * cookie store. Links with the smsto: scheme become a confirmed SMS send, and a successful send
 * triggers a script in the page.
 */
package com.nd.commplatform.G.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.telephony.gsm.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

public class WebPayView extends NdFrameInnerContent {
	
	public static final String ACTION_SMS_SENT = "com.android.sms.ndsns.MESSAGE_SENT";
	
	private final static String ORDER_SN_USED_KEY = "OrderSnUsed=";

	ProgressBar progressBar;
	
	WebView webView;
	
	WebViewClient webViewClient;
	/**
	 * Set from an intent extra on first init; it selects "&Ver=2" instead of "&Ver=1".
	 */
	boolean payAfterRecharge = false;
	HashMap extraHeaders = new HashMap();
	/**
	 * The current page URL. It starts as the base pay URL from initView, gets a Ver suffix on
	 * first init, and is replaced by any followed redirect. It is also the base for resolving
	 * relative redirects and for loadDataWithBaseURL.
	 */
	String url;
	
	BroadcastReceiver smsSentReceiver = new SmsSentReceiver();
	/**
	 * Guards registration so the receiver is registered at most once at a time. sendSmsMessage
	 * sets it, and the receiver clears it when a result arrives.
	 */
	private boolean smsReceiverRegistered = false;

	private int loadState;
	
	public WebPayView(Context context) {
		super(context);
	}

	private AsyncTask loadTask;
	/**
	 * Clears the WebView's session cookies before the new POST. Redirects are disabled so a 302
	 * reaches onPostExecute instead of being followed by the client. The progress bar shows while
	 * the task runs.
	 */
	private void postDataToUrl(String url, byte[] data) {
		progressBar.setVisibility(View.VISIBLE);
		clearSessionCookies();
        HttpParams httpParams = new BasicHttpParams();
        HttpClientParams.setRedirecting(httpParams, false);
        DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
		HttpPost httpPost = new HttpPost(url);
		ByteArrayEntity entity = new ByteArrayEntity(data);
		httpPost.setEntity(entity);
		httpPost.addHeader("Content-type", "text/html");
		httpPost.addHeader("Connection", "Close");
		loadTask = new PostTask().execute(httpPost, httpClient);
	}

	class PostTask extends AsyncTask<Object, Void, HttpResponse> {
		@Override
		protected HttpResponse doInBackground(Object... params) {
			HttpPost httpPost = (HttpPost) params[0];
			DefaultHttpClient httpClient = (DefaultHttpClient) params[1];
			HttpResponse response = null;
			try {
				response = httpClient.execute(httpPost);
				if (response.getEntity() != null) {
					response.setEntity(new BufferedHttpEntity(response.getEntity()));
				}
				syncCookies(httpClient);
			} catch (ClientProtocolException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return response;
		}
		
		@Override
		protected void onPostExecute(HttpResponse result) {
			// A failed request only hides the progress bar and ends the loading state.
			if (result == null) {
				progressBar.setVisibility(View.GONE);
				notifyLoadStatus(true);
				return;
			}
			int statusLine = result.getStatusLine().getStatusCode();
			// A 302 is followed by hand: the Location is resolved against url and loaded into the
			// WebView, and url is updated. If loading the resolved URL throws, the raw Location is
			// loaded when it differs, and url takes that value instead.
			if (statusLine == HttpStatus.SC_MOVED_TEMPORARILY) {
				String location = result.getFirstHeader("Location").getValue();
				String resolvedUrl = resolveUrl(url, location);
				if (location != null && webView != null) {
					try {
						webView.loadUrl(resolvedUrl);
						url = resolvedUrl;
					} catch (Exception e) {
						if (!location.equals(resolvedUrl))
							webView.loadUrl(location);
						url = location;
					}
				}
			} else if (statusLine == HttpStatus.SC_OK) {
				// Any status other than 302 or 200 leaves the WebView unchanged.
				readResponseToWebView(result);
			}
		}
		
	}
	
	/**
	 * Reads the buffered body line by line and rejoins the lines with "\r\n". The text is loaded
	 * with url as its base, so relative links resolve against the address that served the page. A
	 * read error keeps whatever was read so far.
	 */
	private void readResponseToWebView(HttpResponse result) {
		try {
			InputStream input = result.getEntity().getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(input));
			StringBuilder content = new StringBuilder();
			try {
				String line = null;
				while ((line = reader.readLine()) != null) {
					content.append(line + "\r\n");
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			String html = content.toString();
			if (webView != null) {
				webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 同步cookie到webview页面
	 * @param httpClient
	 */
	private boolean syncCookies(DefaultHttpClient httpClient) {
		// Each cookie is keyed by domain plus path. For example, domain "host", path "/", name
		// "sid" and value "1" become setCookie("host/", "sid=1"). Returns whether any cookie was
		// copied.
		List<Cookie> cookies = httpClient.getCookieStore().getCookies();
		if (cookies.size() > 0) {
			CookieSyncManager.createInstance(getContext());
			CookieManager manager = CookieManager.getInstance();
			for (int i = 0; i < cookies.size(); i++) {
				Cookie cookie = cookies.get(i);
				String key = cookie.getDomain() + cookie.getPath();
				String value = cookie.getName() + "=" + cookie.getValue();
				manager.setCookie(key, value);
			}
			return true;
		}
		return false;
	}
	
	private class PayWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// onPageStarted sets loadState to 1 and onPageFinished increments it, so one page that
			// finished loading leaves it at 2.
			loadState = 1;
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			loadState++;
			// The load status is reported as done both on finish and on error, so the frame's
			// loading state ends either way.
			notifyLoadStatus(true);
			super.onPageFinished(view, url);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			String[] str = url.split("//");
			if (str[0].equalsIgnoreCase("smsto:")) {
				confirmSmsMessage(getContext(), str[1]);
				return true;
			}
			if (url != null) {
				// Any other URL whose first part contains a colon is loaded explicitly into this
				// same WebView, and false is returned.
				int state = str[0].indexOf(":");
				if (state != -1)
					view.loadUrl(url);
			}
			return false;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			notifyLoadStatus(true);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	class SmsSentReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			// The receiver unregisters itself on its first result, so each send registers it
			// again.
			if (smsReceiverRegistered) {
				getContext().unregisterReceiver(this);
				smsReceiverRegistered = false;
			}
			switch (getResultCode()) {
				// Only a successful send calls the page's GotoSubmit script; other result codes do
				// nothing.
				case Activity.RESULT_OK:  {
					webView.loadUrl("javascript:GotoSubmit()");
					break;
				}
			}
		}
	}
	/**
	 * Launches screen 1114 with no parameters, so _initContent takes the product or plain-load
	 * path.
	 */
	public static void launchPayPage(Context context) {
		ExitHelper.launch(context, -1, 1114, null);
	}
	/**
	 * Chooses the back-key behaviour in onKeyDown; it starts false.
	 */
	boolean exitToPrevious = false;

	final String resolveUrl(String current, String redirUrl) {
		if (redirUrl != null && redirUrl.length() != 0
				&& !redirUrl.startsWith("http://") && !redirUrl.startsWith("https://")) {
			if (redirUrl.charAt(0) == '/') {
				// A root-relative target against a current URL that is not http or https is
				// returned as it is.
				if (current.startsWith("http://") || current.startsWith("https://")) {
					String[] parts = current.split("//");
					String[] hostParts = parts[1].split("/");
					redirUrl = parts[0] + "//" + hostParts[0] + redirUrl;
				}
			} else {
				int len = current.lastIndexOf('/');
				if (len > 0 && current.charAt(len - 1) == '/') {
					redirUrl = current + '/' + redirUrl;
				} else {
					redirUrl = current.substring(0, len + 1) + redirUrl;
				}
			}
		}
		return redirUrl;
	}

	/**
	 * Stores the order serial under route parameters 5001 and shows screen 1114. On first init,
	 * _initContent finds those parameters and takes the "&Ver=3" order-serial path.
	 */
	public static void storeOrderSerial(String serial) {
		RouteParams param = new RouteParams(5001);
		param.put("OrderSerial", serial);
		ExitHelper.show(1114, param);
	}

	private void clearSessionCookies() {
		CookieSyncManager.createInstance(getContext());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookie();
	}
	
	private void cancelLoadTask() {
		if (loadTask != null) {
			loadTask.cancel(true);
			loadTask = null;
		}
	}
	
	/**
	 * The dialog shows the number; confirming sends an SMS to it with an empty body.
	 */
	private void confirmSmsMessage(final Context context, final String number) {
		new AlertDialog.Builder(context)
				.setTitle(android.R.string.dialog_alert_title)
				.setMessage(number)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						sendSmsMessage(context, number, "");
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	/**
	 * subject is used as the destination address. One sent PendingIntent broadcasts
	 * ACTION_SMS_SENT, and the receiver is registered before the send so the result is caught.
	 * deliveryIntents stays empty.
	 */
	public void sendSmsMessage(Context context, String subject, String body) {
		SmsManager sm = SmsManager.getDefault();
		ArrayList<String> messages = sm.divideMessage(body);
		ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>(1);
		ArrayList<PendingIntent> deliveryIntents = new ArrayList<PendingIntent>(1);
		//Receiver to get sent status
		PendingIntent sent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_SMS_SENT), 0);
		sentIntents.add(sent);
		if (!smsReceiverRegistered) {
			getContext().registerReceiver(smsSentReceiver, new IntentFilter(ACTION_SMS_SENT));
			smsReceiverRegistered = true;
		}
		sm.sendMultipartTextMessage(subject, null, messages, sentIntents, deliveryIntents);
	}

	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		if (webView != null) {
			webView.requestFocus();
		}

		// This extra is cleared on every init, first or not.
		ExitHelper.getIntent().removeExtra("ND2Bean91ManageView_smsValueParam");
	
		// Runs on first init only: it wires the download listener and the page clients and picks
		// the load path. Later inits just refocus the WebView.
		if (isFirstCalled) {
			// Downloads are handed to an activity that handles ACTION_VIEW for the URL; a failure
			// to start one is ignored.
			webView.setDownloadListener(new DownloadListener() {
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					try {
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						getContext().startActivity(intent);
					} catch (Exception e) {
					}
				}
			});

			webViewClient = new PayWebViewClient();
				
			webView.setWebViewClient(webViewClient);
			webView.setWebChromeClient(new ChromeClient(this));
			// Parameters under 5001, set by storeOrderSerial, select the order-serial path;
			// without them the product path runs.
			RouteParams param = ExitHelper.getParams(5001);
			if (param == null) {
				payAfterRecharge = ExitHelper.getIntent().getBooleanExtra(
						"SNSBalanceNoEnoughView_payAfterRecharge", false);
				ExitHelper.getIntent().removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
				// The flag is read and then removed from the intent, so a later screen does not
				// inherit it.
				if (payAfterRecharge)
					url += "&Ver=2";
				else
					url += "&Ver=1";
				Intent intent = ExitHelper.getIntent();
				NdBuyInfo productInfo = null;
				// Product info held by BuyFlowState takes priority over the intent's "productInfo"
				// extra. With neither, the URL is loaded with a plain GET.
				if (BuyFlowState.hasBuyInfo()) {
					productInfo = BuyFlowState.getBuyInfo();
				} else {
					productInfo = (NdBuyInfo) intent.getParcelableExtra("productInfo");
				}
				if (productInfo == null) {
					webView.loadUrl(url);
				} else {
					try {
						// The product fields go into one JSON object, which is encoded as UTF-8
						// and wrapped by RequestBuilder before posting. Any failure here is only
						// printed, and no page is loaded.
						JSONObject productJson = new JSONObject();
						productJson.put("CooOrderSerial",
								productInfo.getSerial());						
						productJson.put("ProductId", productInfo.getProductId());
						productJson.put("ProductName",
								productInfo.getProductName());
						productJson.put("ProductPrice",
								productInfo.getProductPrice());
						productJson.put("ProductOrginalPrice",
								productInfo.getProductOrginalPrice());
						productJson.put("ProductCount", productInfo.getCount());
						productJson.put("PayDescription",
								productInfo.getDescription());
						RequestBuilder builder = new RequestBuilder((byte) 2, (short) -1, getContext());
						byte[] postData = builder.build(productJson.toString().getBytes("utf-8"));
						postDataToUrl(url, postData);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				url += "&Ver=3";
				String orderSerial = (String)param.get("OrderSerial");
				// The parameters are removed once read, so reopening the screen without new ones
				// falls back to the product path.
				ExitHelper.removeParams(5001);
				try {
					JSONObject productJson = new JSONObject();
					productJson.put("AgencyBuyOrderSerial", orderSerial);
					RequestBuilder builder = new RequestBuilder((byte) 0, (short) -1, getContext());
					byte[] postData = builder.build(productJson.toString().getBytes("utf-8"));
					postDataToUrl(url, postData);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = false;
		mLeftBtnEnable = false;
		mTitle = null;
		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;

		mIsBottomBarEnable = false;
		mIsContentScroll = false;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		View contentView = inflater.inflate(LayoutIds.WEB_PAY, null);
		return contentView;
	}

	@Override
	protected void initView(View contentView) {
		// initView must run before _initContent, because it creates webView and sets url, and both
		// are read there.
		this.progressBar = (ProgressBar) contentView
				.findViewById(ViewIds.PROGRESS_BAR);
		LinearLayout layout = (LinearLayout)findViewById(ViewIds.CONTENT_LAYOUT);
		this.webView = new WebView(getContext());
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setBackgroundColor(0);
		webView.setVerticalScrollBarEnabled(true);
		url = PlatformManager.getInstance().getPayUrl(getContext());
		// JavaScript is enabled; the SMS receiver relies on it to run GotoSubmit through a
		// javascript: URL.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
		layout.addView(webView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean used = false;
		switch (keyCode) {
			// Back is always consumed. With exitToPrevious set it goes back one step; otherwise it
			// calls ExitHelper.exit(null). Other keys go to the superclass.
			case KeyEvent.KEYCODE_BACK: {
				if (exitToPrevious) {
					ExitHelper.goBack();
				} else {
					ExitHelper.exit(null);
				}
				used = true;
				break;
			}
			default: {
				used = super.onKeyDown(keyCode, event);
				break;
			}
		}
		return used;
	}
}
