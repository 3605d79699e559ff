/*
 * Shows an account summary page with the current user name, the host app's version name and icon,
 * the SDK version and a bind-status line. The frame builds the page through configureFrameView,
 * inflate and initView, then calls _initContent. On the loading pass, _initContent fills the
 * static labels and starts the app-version request. The bind-status visibility is recomputed on
 * every pass.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountInfoContent extends NdFrameInnerContent {
	private TextView titleView;
	private TextView userNameView;
	private TextView bindStatusView;
	private TextView appVersionView;
	private TextView statusView;
	private TextView sdkVersionView;
	TextView rowView;
	private ImageView appIconView;

	public AccountInfoContent(Context context) {
		super(context);
	}

	/**
	 * Fills the user name and the app version and icon from the package manager, then starts the
	 * asynchronous app-version request. If the package lookup throws NameNotFoundException, the
	 * error is only printed and the request is still sent. The loading indicator is raised and the
	 * callback registered with add before the request goes out.
	 */
	private void loadAccountInfo() {
		userNameView.setText(PlatformManager.getInstance().getUserName());
		try {
			PackageInfo pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
			// version_format receives the package's versionName string.
			appVersionView.setText(getContext().getResources().getString(StringIds.version_format,pi.versionName));
			
			Drawable drawable = pi.applicationInfo.loadIcon(getContext().getPackageManager());
			// A null icon leaves whatever image the layout already shows.
			if (drawable != null) {
				appIconView.setImageDrawable(drawable);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		NdLoginCallback callback = new NdLoginCallback(this);
		notifyLoadStatus(true);
		add(callback);
		PlatformManager.getInstance().requestAppVersion(getContext(), callback);
	}

	/**
	 * Sets the header, the SDK version through the same version_format string, and the status
	 * text.
	 */
	private void bindStaticLabels() {
		titleView.setText(StringIds.account_info_header);
		sdkVersionView.setText(
				getContext().getResources().getString(StringIds.version_format, PlatformManager.getInstance().getSdkVersion()));
		statusView.setText(StringIds.account_info_status);
	}

	@Override
	protected void _initContent(boolean isLoadingStart, int loadingSeq) {
		// There are three outcomes. With the primary bind status, the view is shown with its
		// layout text unchanged. With only the alternate status, its text becomes
		// bind_status_alternate. With neither, it is set to GONE so it takes no space.
		if (PlatformManager.getInstance().hasBindStatus()) {
			bindStatusView.setVisibility(View.VISIBLE);
		} else {
			if (PlatformManager.getInstance().hasAlternateBindStatus()) {
				bindStatusView.setText(StringIds.bind_status_alternate);
				bindStatusView.setVisibility(View.VISIBLE);
			} else {
				bindStatusView.setVisibility(View.GONE);
			}
		}

		// Labels and the request run only on the loading pass, so later passes do not start the
		// request again.
		if (isLoadingStart) {
			bindStaticLabels();
			loadAccountInfo();
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.account_info_title);

		mRightBtnEnable = false;
		mRightBtnTxt = null;
		mRightAction = null;

		mIsBottomBarEnable = true;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.account_info, null);
	}

	@Override
	protected void initView(View baseView) {
		appIconView = (ImageView) findViewById(ViewIds.app_icon);
		userNameView = (TextView) findViewById(ViewIds.user_name);
		appVersionView = (TextView) findViewById(ViewIds.app_version);
		rowView = (TextView) findViewById(ViewIds.account_info_row);
		
		bindStatusView = (TextView) findViewById(ViewIds.bind_status);
		
		titleView = (TextView) findViewById(ViewIds.account_info_header);
		sdkVersionView = (TextView) findViewById(ViewIds.sdk_version);
		statusView = (TextView) findViewById(ViewIds.account_info_status);
	}

}
