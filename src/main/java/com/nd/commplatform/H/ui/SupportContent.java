/*
 * Support page with no title bar: openSupportPage closes content 1004 and starts content 4008, and
 * initView wires the close, reload and exit buttons, with exit going to SupportCloseListener.
 */
package com.nd.commplatform.H.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class SupportContent extends NdFrameInnerContent {
	public SupportContent(Context context) {
		super(context);
	}

	public static void openSupportPage(Context context) {
		ExitHelper.closeContent(1004);
		ExitHelper.startContent(context, -1, 4008, false, null);
	}

	/**
	 * Nothing is loaded on init or resume, so the page shows only its inflated layout.
	 */
	@Override
	protected void _initContent(boolean onResume, int flag) {
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = false;
		mLeftBtnEnable = false;
		mTitle = null;
		mRightBtnEnable = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = false;
	}

	@Override
	protected View inflate(final LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.supportLayout, null);
	}

	@Override
	protected void initView(View v) {
		// Views are found through this content's findViewById rather than the passed view v.
		findViewById(ViewIds.closeButton).setOnClickListener(
				new BackClickListener(this));
		findViewById(ViewIds.reloadButton).setOnClickListener(
				new ReloadButtonClickListener(this));
		findViewById(ViewIds.exitButton).setOnClickListener(
				new SupportCloseListener(this));
	}

}
