/*
 * Web-based login screen for a third-party platform. initView creates a JavaScript-enabled WebView
 * inside the layout's container. On forward entry, _initContent attaches the page, download and
 * chrome handlers, reads the platform from route params 4002, and sets the title from its name. It
 * then asks PlatformManager to load that platform type through a PlatformConfigCallback. The
 * static parseUrlParams helper turns a URL's ampersand-separated pairs into a Bundle.
 */
package com.nd.commplatform.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.entry.NdThirdPlatformConfig;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.net.URLDecoder;

/**
 * 第三方登录界面
 */
public class ThirdPartyWebContent extends NdFrameInnerContent {
	NdThirdPlatformConfig config;
	ProgressBar progressBar;
	NdThirdPartyPlatform platform;
	WebView webView;
	private WebViewClient webViewClient;

	public ThirdPartyWebContent(Context context) {
		super(context);
	}

	/**
	 * Stores the whole URL under "url", then splits on & and = and URL-decodes each value. For
	 * example, "a?x=1&y=%20" gives "a?x" mapped to "1" and "y" mapped to a space. A pair with no
	 * value, such as "y=", is dropped because split removes trailing empty strings. In "k=a=b"
	 * only "a" is kept, and a later duplicate key overwrites an earlier one. A null url gives an
	 * empty Bundle.
	 */
	public static Bundle parseUrlParams(String url) {
		Bundle params = new Bundle();
		if (url != null) {
			params.putString("url", url);
			String array[] = url.split("&");
			for (String parameter : array) {
				String v[] = parameter.split("=");
				if (v.length > 1) {
					params.putString(v[0], URLDecoder.decode(v[1]));
				}
			}
		}
		return params;
	}

	/**
	 * Registers the callback with the frame before the platform config request, with the loading
	 * indicator off while the request is sent and on afterwards.
	 */
	final void loadConfig() {
		PlatformConfigCallback cb = new PlatformConfigCallback(this);
		add(cb);
		notifyLoadStatus(false);
		PlatformManager.getInstance()
				.requestPlatformConfig(getContext(), cb);
		notifyLoadStatus(true);
	}

	@Override
	protected void _initContent(boolean forward, int freeIndex) {
		webView.clearFormData();
		if (webView != null) {
			webView.requestFocus();
		}

		// Handlers and the platform type request are only set up when forward is true; otherwise
		// only form data is cleared and focus requested.
		if (forward) {
			webViewClient = new WebPageClient(this, (byte) 0);
			webView.setWebViewClient(webViewClient);
			webView.setDownloadListener(new WebDownloadListener(this));
			webView.setWebChromeClient(new WebChromeHandler(this, (byte) 0));
			
			// Params under key 4002 must be present here, because their platform is read straight
			// away.
			RouteParams params = ExitHelper.getParams(4002);
			platform = (NdThirdPartyPlatform) params.get("platform");
			String type = platform.getType();
			mTitle = getContext().getString(StringIds.THIRD_PARTY_TITLE_FORMAT,
					 platform.getName());
			notifyTitleBarStatus();
			PlatformConfigCallback cb = new PlatformConfigCallback(this);
			add(cb);
			notifyLoadStatus(false);
			PlatformManager.getInstance().loadPlatformType(getContext(),
					type, cb);
			notifyLoadStatus(true);
		}
	}
	
	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
        mLeftBtnEnable = true;
        mTitle = null;
        // No right button, and the frame content does not scroll; the WebView handles its own
        // scrolling.
        mRightBtnEnable = false;
        mRightBtnTxt = null;
        mRightAction = null;
        mIsBottomBarEnable = false;
        mIsContentScroll = false;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.THIRD_PARTY_WEB_LAYOUT, null);
	}
	
	@Override
	protected void initView(View inflateView) {
		progressBar = (ProgressBar) inflateView.findViewById(ViewIds.PROGRESS_BAR);
		LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.WEB_CONTAINER);
		webView = new WebView(getContext());
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setBackgroundColor(Color.WHITE);
		webView.setVerticalScrollBarEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
		linearLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
		
		setOnInvisibleListener(new InvisibleListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
