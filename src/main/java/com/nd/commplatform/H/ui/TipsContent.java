/*
 * Page showing a tips message handed over through route parameters, plus a line naming the current
 * user. openTipsPage stores the text under id 10003 before opening content 4007, and each resume
 * reads and removes those params, then sets both text views. The close button exits through
 * TipsCloseListener and the dismiss button uses DismissClickListener.
 */
package com.nd.commplatform.H.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class TipsContent extends NdFrameInnerContent {
	private String tips;
	private TextView tipsText;
	private TextView accountText;

	public TipsContent(Context context) {
		super(context);
	}

	public static void openTipsPage(String tips) {
		RouteParams params = new RouteParams(10003);
		params.put("tips", tips);

		ExitHelper.openContent(4007, false, params);
	}

	/**
	 * The params are removed once read, so a resume with no new params shows the previous tips
	 * again.
	 */
	private void loadTips() {
		RouteParams params = ExitHelper
				.findParams(10003);
		if (params != null) {
			this.tips = ((String) params.get("tips"));

			ExitHelper.removeParams(params);
		}
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		clearFocus();
		if (onResume) {
			loadTips();
			this.tipsText.setText(this.tips);
			// The user name fills the first placeholder of tipsAccountFormat and is looked up
			// again on every resume.
			this.accountText.setText(getContext().getString(
					StringIds.tipsAccountFormat, new Object[] {PlatformManager.getInstance()
							.getUserName() }));
		}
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
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.tipsLayout, null);
	}

	@Override
	protected void initView(View v) {
		findViewById(ViewIds.closeButton).setOnClickListener(
				new TipsCloseListener(this));
		findViewById(ViewIds.dismissButton).setOnClickListener(
				new DismissClickListener(this));
		this.tipsText = ((TextView) findViewById(ViewIds.tipsText));
		this.accountText = ((TextView) findViewById(ViewIds.accountText));
	}

}
