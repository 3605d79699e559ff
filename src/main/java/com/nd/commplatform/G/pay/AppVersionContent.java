/*
 * Shows the host app's name, icon and version code, and offers an update when a newer version is
 * known. On the loading pass, _initContent reads the installed package info and stores its
 * versionCode. requestData then starts two asynchronous requests whose callback objects receive
 * this page. The right button's text and action are built in configureFrameView but stay disabled
 * until enableRightButton is called. Nothing in this class assigns newVersionCode or
 * newVersionInfo, which hasNewVersion and showUpdateDialog read.
 */
package com.nd.commplatform.G.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.common.DownloadUtil;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AppVersionContent extends NdFrameInnerContent {

	private ImageView appIconView;
	TextView appNameView;
	TextView versionView;
	TextView subtitleView;
	TextView updateInfoView;
	TextView hintView;
	TextView updateHintView;

	/**
	 * Version string compared numerically by hasNewVersion; while it is null, no newer version is
	 * reported.
	 */
	String newVersionCode;
	/**
	 * Installed versionCode captured in _initContent; it stays 0 if the package lookup fails.
	 */
	private int currentVersionCode;
	NdNewAppVersionInfo newVersionInfo;

	/**
	 * Starts two asynchronous requests, update detail and app version, each with its own callback
	 * bound to this page. The loading indicator is raised and the callback registered with add
	 * before each request is sent.
	 */
	private void requestData() {
		Login91ClickListener callback = new Login91ClickListener(this);
		notifyLoadStatus(true);
		add(callback);
		PlatformManager.getInstance().requestUpdateDetail(getContext(),
				callback);
		RegisterClickListener defaultListener = new RegisterClickListener(this);
		notifyLoadStatus(true);
		add(defaultListener);
		PlatformManager.getInstance().requestAppVersion(getContext(),
				defaultListener);
	}

	/**
	 * Opens the update page by its fixed id; the personal-center menu calls this for its
	 * check-update row.
	 */
	public static void openUpdatePage() {
		ExitHelper.openPage(1120, null);
	}

	public AppVersionContent(Context context) {
		super(context);
	}

	// Lets the callback classes of this page enable the right button.
	static void enableRightButton(AppVersionContent content) {
		// Only the flag changes here, because the button text and action were already set in
		// configureFrameView.
		content.mRightBtnEnable = true;
	}

	@Override
	protected void _initContent(boolean isLoadingStart, int loadingSeq) {
		if (isLoadingStart) {
			try {
				PackageInfo pi = getContext().getPackageManager()
						.getPackageInfo(getContext().getPackageName(), 0);
				// Stored for hasNewVersion; the same code is shown as text, e.g. versionCode 12 is
				// passed as "12" to version_code_format.
				currentVersionCode = pi.versionCode;
				String version = String.valueOf(pi.versionCode);
				Drawable drawable = pi.applicationInfo
						.loadIcon(getContext().getPackageManager());
				if (drawable != null) {
					appIconView.setImageDrawable(drawable);
				}
				appNameView.setText(pi.applicationInfo
						.loadLabel(getContext().getPackageManager()));
				versionView.setText(getContext().getString(StringIds.version_code_format,
						version));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// Called after the try block, so both requests are sent even when the package lookup
			// fails.
			requestData();
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.app_version_title);

		// Starts disabled, with its text and UpdateButtonAction already in place, so enabling it
		// needs only the flag.
		mRightBtnEnable = false;
		mRightBtnTxt = getContext().getString(StringIds.app_version_right_button);
		mRightAction = new UpdateButtonAction(this);

		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.app_version, null);
	}

	@Override
	protected void initView(View baseView) {
		updateHintView = (TextView) findViewById(ViewIds.update_hint);
		// INVISIBLE keeps the hint's space in the layout, so showing it later does not shift the
		// other rows.
		updateHintView.setVisibility(View.INVISIBLE);
		appNameView = (TextView) findViewById(ViewIds.app_name);
		versionView = (TextView) findViewById(ViewIds.version_code);
		subtitleView = (TextView) findViewById(ViewIds.version_subtitle);
		updateInfoView = (TextView) findViewById(ViewIds.update_info);
		appIconView = (ImageView) findViewById(ViewIds.app_icon);
		hintView = (TextView) findViewById(ViewIds.version_hint);

	}

	/**
	 * Does nothing for a null appInfo. Otherwise it builds a message from the new version string
	 * and the size formatted by DownloadUtil.formatSize. The positive button gets a
	 * LoginClickListener holding this page, the info and the context; the negative button gets an
	 * SdkInitDoneRunnable.
	 */
	final void showUpdateDialog(NdNewAppVersionInfo appInfo) {
		if (appInfo != null) {
			Context context = getContext();
			String newVersion = appInfo.getNewVersion();
			String softSize = DownloadUtil.formatSize(appInfo
					.getSoftSize());
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(StringIds.update_dialog_title);
			builder.setMessage(context.getString(StringIds.update_dialog_message,
					newVersion, softSize));
			builder.setPositiveButton(StringIds.update_now,
					new LoginClickListener(this, appInfo, context));
			builder.setNegativeButton(StringIds.cancel,
					new SdkInitDoneRunnable(this));
			builder.show();
		}
	}

	/**
	 * Compares the stored string, parsed as a double, against the installed int code: "13" with
	 * code 12 gives true, "12" gives false, and null gives false without parsing. A non-numeric
	 * string makes parseDouble throw NumberFormatException.
	 */
	final boolean hasNewVersion() {
		return newVersionCode != null
				&& Double.parseDouble(newVersionCode) > currentVersionCode;
	}
}
