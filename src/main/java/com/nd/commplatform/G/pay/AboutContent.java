/*
 * Configures a scrollable page that has a title bar and a left button only, and inflates the about
 * layout. It fills the layout with the app name from PlatformManager, the package's version name
 * and the SDK version, the last two through the same version format string.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.widget.NdFrameInnerContent;

/** About (page 1119): the app's name and version, and the SDK's version. */
public class AboutContent extends NdFrameInnerContent {

	public AboutContent(Context context) {
		super(context);
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = "About";
		mRightBtnEnable = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.more_about, null);
	}

	@Override
	protected void initView(View view) {
		((TextView) view.findViewById(ViewIds.app_name)).setText(PlatformManager.getInstance().getAppName());
		try {
			// If the package manager cannot find this package, the stack trace is printed and the
			// app version view keeps its layout text. The SDK version below is still filled in.
			String version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
			((TextView) view.findViewById(ViewIds.app_version)).setText(
					getContext().getString(StringIds.version_format, version));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) view.findViewById(ViewIds.sdk_version)).setText(
				getContext().getString(StringIds.version_format, PlatformManager.getInstance().getSdkVersion()));
	}

	/**
	 * Nothing is loaded when the page opens; all text is set in initView.
	 */
	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
	}
}
