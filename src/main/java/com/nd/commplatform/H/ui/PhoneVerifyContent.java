/*
 * Overlay that shows a phone number passed in route parameters together with the account name, and
 * requests phone verification from PlatformManager. openPhoneNoPage stores the number in a
 * RouteParams with id 10001 before opening content 4002. Each resume reads and removes those
 * params and formats verifyPhoneMessage with the account name and number. sendVerifyCode disables
 * the send button, registers a StartResultListener and calls requestPhoneVerify.
 */
package com.nd.commplatform.H.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneVerifyContent extends NdFrameInnerContent {
	Button sendButton;
	private TextView phoneText;
	private String phoneNo;

	public PhoneVerifyContent(Context context) {
		super(context);
	}

	public static void openPhoneNoPage(String phoneNo) {
		RouteParams params = new RouteParams(10001);
		params.put("phoneNo", phoneNo);

		ExitHelper.openContent(4002, false, params);
	}

	/**
	 * The params are removed once read; a resume without new params reuses the previous phoneNo,
	 * which is null before any load.
	 */
	private void loadPhoneNo() {
		RouteParams params = ExitHelper
				.findParams(10001);
		if (params != null) {
			this.phoneNo = ((String) params.get("phoneNo"));

			ExitHelper.removeParams(params);
		}
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		clearFocus();

		if (onResume) {
			loadPhoneNo();
			// The String array is passed straight as the varargs Object array, so it supplies two
			// format arguments: the account name first, then phoneNo.
			this.phoneText.setText(getContext().getString(StringIds.verifyPhoneMessage,
					new String[] { PlatformManager.getInstance().getAccountName(),
							this.phoneNo }));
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
	protected View inflate(final LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.phoneVerifyLayout, null);
	}

	@Override
	protected void initView(View v) {
		findViewById(ViewIds.closeButton).setOnClickListener(new CloseButtonClickListener(this));
		this.sendButton = (Button) findViewById(ViewIds.verifySendButton);
		this.sendButton.setOnClickListener(new RetryButtonClickListener(this));
		this.phoneText = ((TextView) findViewById(ViewIds.verifyPhoneText));
	}

	final void sendVerifyCode() {
		// The button stays disabled after this call; nothing here turns it back on.
		this.sendButton.setEnabled(false);

		StartResultListener listener = new StartResultListener(this);
		add(listener);
		notifyLoadStatus(true);

		PlatformManager.getInstance().requestPhoneVerify(getContext(),
				listener);
	}
}
