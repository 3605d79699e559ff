/*
 * Help screen with no title bar: openHelpPage closes content 1004 and starts content 4000, and
 * each resume fills the info text from LoginDialogHelper.getHelpText(). initView wires the close,
 * refresh and exit buttons to their own click listeners.
 */
package com.nd.commplatform.H.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class HelpContent extends NdFrameInnerContent {
	private TextView infoText;

	public HelpContent(Context context) {
		super(context);
	}

	/**
	 * Closes content 1004 before starting content 4000 with -1 and no params; unlike the pages
	 * opened with RouteParams, nothing is handed over.
	 */
	public static void openHelpPage(Context context) {
		ExitHelper.closeContent(1004);
		ExitHelper.startContent(context, -1, 4000, false, null);
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		// The text is fetched again on every resume, so a changed help text shows the next time
		// the page resumes.
		if (onResume)
			this.infoText.setText(LoginDialogHelper.getHelpText());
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
		return inflater.inflate(LayoutIds.helpLayout, null);
	}

	@Override
	protected void initView(View view) {
		// Views are looked up with this content's findViewById, not the passed view.
		findViewById(ViewIds.closeButton).setOnClickListener(
				new ExitClickListener(this));

		findViewById(ViewIds.refreshButton).setOnClickListener(
				new RefreshClickListener(this));

		findViewById(ViewIds.exitButton).setOnClickListener(
				new HelpClickListener(this));

		this.infoText = ((TextView) findViewById(ViewIds.infoText));
	}

	@Override
	public NdFrameInnerContent onConfigurationChanged(int orientation) {
		return super.onConfigurationChanged(orientation);
	}

}
