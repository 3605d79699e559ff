/*
 * Hosts the web pay page for an order. startPayment packs the order fields under route 9001 and
 * opens this content. _initContent takes them back, wires the web view and POSTs the encoded order
 * JSON to the pay URL. sendSms's sent result reaches smsSentReceiver, which reads returnParams,
 * pageUrl and pendingFlag.
 */
package com.nd.commplatform.G.pay;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.gsm.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.web.PostWebView;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class OrderPayPage extends NdFrameInnerContent {

	/**
	 * sendSms requests this action and SmsResultReceiver matches it, so both sides must use this
	 * one string.
	 */
	public static final String SMS_SENT_ACTION = "com.android.sms.ndsns.MESSAGE_SENT";
	
	WebView webView;
	ProgressBar progressBar;
	WebViewClient webViewClient;
	
	String pageUrl;
	
	HashMap returnParams = new HashMap();
	/**
	 * When true, a successful SMS also posts result 2, -6004 through ProcessStateStore.
	 */
	boolean pendingFlag = false;
	BroadcastReceiver smsSentReceiver = new SmsResultReceiver(this);
	public OrderPayPage(Context context) {
		super(context);
		pendingFlag = false;
	}

	/**
	 * A null description becomes an empty string. These three keys must match what _initContent
	 * reads back from route 9001.
	 */
	public static final void startPayment(String orderSerial,int productCount,String payDescription, Context context)
	{
		RouteParams params = new RouteParams(9001);
		params.put("cooOrderSerial", orderSerial);
		params.put("productCount", productCount);
		params.put("payDescription", null == payDescription ? "" : payDescription);
		ExitHelper.showContent(context, -1, 1122, params);
	}
	
	/**
	 * Ends every line with CRLF, the last one included. A read error stops reading, but the text
	 * gathered so far is still loaded; failing to open the stream loads nothing. pageUrl is the
	 * base, so relative links resolve against the pay page.
	 */
	private void loadResponseHtml(HttpResponse response) {
		try {
    		InputStream responseStream = response.getEntity().getContent();
    		BufferedReader reader = new BufferedReader(
    				new InputStreamReader(responseStream));
    		StringBuilder builder = new StringBuilder();
    		try {
    			String line;
    			while ((line = reader.readLine()) != null) {
    				builder.append(line + "\r\n");
    			}
    		} catch (IOException e) {
    			e.printStackTrace();
    		} finally {
    			try {
    				responseStream.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    		String data = builder.toString();
    		if (webView != null) {
        		webView.loadDataWithBaseURL(pageUrl, data, "text/html",
        				"utf-8", null);
    		}
    	} catch (IllegalStateException e) {
    		e.printStackTrace();
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
	}

	/**
	 * Copies only each cookie's name and value into the WebView store, keyed by domain plus path.
	 * It returns false and creates nothing when the client holds no cookies.
	 */
	private boolean syncCookies(DefaultHttpClient client) {
		boolean synced = false;
		List<Cookie> cookies = client.getCookieStore().getCookies();
		if (cookies.size() > 0) {
			CookieSyncManager.createInstance(getContext());
			CookieManager cookieManager = CookieManager.getInstance();
			Cookie cookie;
			for (int i = 0; i < cookies.size(); i++) {
				cookie = cookies.get(i);
				cookieManager.setCookie(cookie.getDomain() + cookie.getPath(),
						cookie.getName() + "=" + cookie.getValue());
			}
			synced = true;
		}
		return synced;
	}

	public static void showOrderList(Context context) {
		ExitHelper.showContent(context, -1, 1114, null);
	}

	// 将相对地址按 base 补全为绝对地址
	final String resolveUrl(String base, String url) {
		// A null or empty url comes back as is; for any other url, base must not be null.
		if (url == null || url.length() == 0) {
			return url;
		}
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return url;
		}
		if (url.charAt(0) == '/') {
			if (base.startsWith("http://") || base.startsWith("https://")) {
				String[] part0 = base.split("//");
				String[] part1 = part0[1].split("/");
				url = part0[0] + "//" + part1[0] + url;
			}
		} else {
			int customIndex = base.lastIndexOf('/');
			if (customIndex > 0 && base.charAt(customIndex - 1) == '/') {
				url = base + '/' + url;
			} else {
				customIndex ++;
				url = base.substring(0, customIndex) + url;
			}
		}
		return url;
	}
	
	public static void openOrderDetail(String orderSerial) {
		RouteParams params = new RouteParams(5001);
		params.put("OrderSerial", orderSerial);
		ExitHelper.openContent(1114, params);
	}

	/** “订单序号已使用”标识字串 */
	static final String orderSnUsedPrefix = "OrderSnUsed=";

	/**
	 * When true, the back key calls exitAll instead of goBack.
	 */
	boolean hasPendingOrder = false;
	@Override
	protected void _initContent(boolean reused, int charge) {
		if(webView != null)
		{
			webView.requestFocus();
		}
		
		Intent intent = ExitHelper.getIntent();
		intent.removeExtra("ND2Bean91ManageView_smsValueParam");
		
		// Only this branch loads the page. webView must already exist from initView as a
		// PostWebView, and the params must hold all three keys that startPayment puts.
		if (reused) 
		{
			RouteParams params = ExitHelper.takeParams(9001);
			String orderSerial = (String)params.get("cooOrderSerial");
			int productCount = (Integer)params.get("productCount");
			String payDescription = (String)params.get("payDescription");
			ExitHelper.releaseParams(params);
			
			pageUrl = PlatformManager.getInstance().getPayUrl(getContext());
			
			webView.setDownloadListener(new OrderDownloadListener(this));
			
			webViewClient = new MyWebViewClient(this, (byte) 0);
			webView.setWebViewClient(webViewClient);
			
			webView.setWebChromeClient(new MyWebChromeClient(this, (byte) 0));
			
			try 
			{
				// 订单信息经加密后以 POST 方式提交到支付页
				JSONObject json = new JSONObject();
				json.put("CooOrderSerial", orderSerial);
				json.put("ProductCount", productCount);
				json.put("PayDescription", payDescription);
				String jsonString = json.toString();
				byte[] jsonByte = jsonString.getBytes("utf-8");
				RequestBuilder builder = new RequestBuilder(
						(byte) 2, (short) -1,
						getContext());
				byte[] postData = builder.encode(jsonByte);
				((PostWebView) webView).loadPostUrl(pageUrl, postData);
			} 
			catch (Exception e) 
			{
				// Any failure while building or encoding the order is only logged, and no URL is
				// loaded.
				e.printStackTrace();
			}			
		}
	}

	private void clearSessionCookies() {
		CookieSyncManager.createInstance(getContext());
	  
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookie();
	}

	/**
	 * Setting the field to null makes a second call do nothing.
	 */
	private void cancelLoadTask() {
		if (loadTask != null) {
	        loadTask.cancel(true);
	        loadTask = null;
		}
	}

    private AsyncTask loadTask;
    private int pendingCount;
    
	public void sendSms(Context context, String tel, String content)
	{
		
		SmsManager smsManager = SmsManager.getDefault();
		
		// The text is split into SMS-sized parts. One sent intent broadcasting SMS_SENT_ACTION
		// goes in the sent list, and the delivery list stays empty.
		ArrayList<String> divideMsgList = smsManager.divideMessage(content);  
		
		ArrayList<PendingIntent> piList = new ArrayList<PendingIntent>(1);
		ArrayList<PendingIntent> pi = new ArrayList<PendingIntent>(1);
		pi.add(PendingIntent.getBroadcast(context, 0, new Intent(SMS_SENT_ACTION), 0));
		smsManager.sendMultipartTextMessage(tel, null, divideMsgList, pi, piList);
	}

	@Override
	protected void configureFrameView() {
		// The frame shows no title bar, buttons or bottom bar and does not scroll the content,
		// leaving the area to the web view.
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
		return inflater.inflate(LayoutIds.pay_web_page, null);
	}

	@Override
	protected void initView(View view) {
		progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
		
		LinearLayout viewContainer = (LinearLayout)findViewById(ViewIds.web_container);
		// The web view is built in code as a PostWebView, which _initContent needs for
		// loadPostUrl.
		webView = new PostWebView(getContext());
		// Style 0 draws scroll bars inside as an overlay, and color 0 makes the background
		// transparent.
		webView.setScrollBarStyle(0);
		webView.setBackgroundColor(0);
		webView.setVerticalScrollBarEnabled(true);
		
		WebSettings webViewSettings = webView.getSettings();
		webViewSettings.setJavaScriptEnabled(true);
		
		webViewSettings.setCacheMode(0);
		viewContainer.addView(webView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			{
				// The back key is always consumed here; other keys go to the superclass.
				if (hasPendingOrder) {
					ExitHelper.exitAll();
				} else {
					ExitHelper.goBack(null);
				}
				return true;
			}
			
		}
		return super.onKeyDown(keyCode, event);
	}
}
