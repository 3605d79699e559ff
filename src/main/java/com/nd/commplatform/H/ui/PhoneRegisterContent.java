/*
 * Screen for registering by phone number: every init shows loading and restarts
 * LoginDialogHelper's load, then the user requests an SMS code and submits phone and code. Both
 * sendRegisterCode and submitRegister validate the trimmed phone with isValidPhone, which shows
 * its own message on failure; submitRegister also checks the code with isNotEmpty. Each request
 * disables its button, registers its result listener with add and shows loading before calling
 * PlatformManager, and startCountdown runs the resend countdown through a handler.
 */
package com.nd.commplatform.H.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneRegisterContent extends NdFrameInnerContent {
	private EditText phoneEdit;
	private EditText codeEdit;
	View sendCodeButton;
	View submitButton;
	TextView timerText;
	TextView hiddenTipText;
	/**
	 * Start value of the countdown shown in timerText, in seconds; package-private for access from
	 * this package.
	 */
	int countdownSeconds = 40;
	Handler handler;

	public PhoneRegisterContent(Context context) {
		super(context);
	}

	/**
	 * Switches to content 4003 with no RouteParams, so this page reads no handed-over data.
	 */
	public static void openPhoneRegister() {
		ExitHelper.switchContent(4003, null);
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		clearFocus();
		// This runs whether or not onResume is set. The loaded flag is reset to false before load
		// is called, and the callback is a ShowLoadErrorCallback built around this content.
		notifyLoadStatus(true);
		LoginDialogHelper.setLoaded(false);
		LoginDialogHelper.load(getContext(), new ShowLoadErrorCallback(
				this));
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.phoneRegisterTitle);
		mRightBtnEnable = false;
		mRightBtnTxt = "";
		mRightAction = null;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.phoneRegisterLayout, null);
	}

	@Override
	protected void initView(View v) {
		this.hiddenTipText = ((TextView) v
				.findViewById(ViewIds.registerTipText));

		// Hidden with GONE, so the tip takes no layout space.
		this.hiddenTipText.setVisibility(View.GONE);

		this.phoneEdit = ((EditText) v.findViewById(ViewIds.registerPhoneEdit));
		this.codeEdit = ((EditText) v.findViewById(ViewIds.registerCodeEdit));
		this.sendCodeButton = v.findViewById(ViewIds.registerSendCodeButton);
		this.sendCodeButton.setOnClickListener(new ReloadClickListener(this));
		this.timerText = ((TextView) v.findViewById(ViewIds.registerTimerText));
		this.submitButton = v.findViewById(ViewIds.registerSubmitButton);
		this.submitButton.setOnClickListener(new ResendClickListener(this));
	}

	@Override
	public NdFrameInnerContent onConfigurationChanged(int orientation) {
		return super.onConfigurationChanged(orientation);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	final void sendRegisterCode() {
		String phone = this.phoneEdit.getText().toString().trim();
		// Invalid input shows its message inside isValidPhone and stops here. The trimmed phone
		// is what gets sent.
		if (isValidPhone(phone)) {
			this.codeEdit.requestFocus();
			// Only the send button is disabled; this method never re-enables it.
			this.sendCodeButton.setEnabled(false);

			SubmitResultListener listener = new SubmitResultListener(this);
			add(listener);
			notifyLoadStatus(true);

			PlatformManager.getInstance().requestRegisterCode(phone,
					getContext(), listener);
		}
	}

	/**
	 * Disables the send button, shows timerText and sends one empty message with no delay to a new
	 * CountdownHandler; the field keeps only the newest handler.
	 */
	final void startCountdown() {
		this.sendCodeButton.setEnabled(false);
		this.timerText.setVisibility(View.VISIBLE);
		this.handler = new CountdownHandler(this);
		this.handler.sendMessage(new Message());
	}

	// accepts exactly 11 digits
	private boolean isValidPhone(String phone) {
		// This local copy is trimmed. " 12345678901 " passes, while "123 4567 8901" fails on
		// length.
		phone = phone.trim();

		// An empty result shows registerPhoneEmpty; anything else that is not exactly 11 ASCII
		// digits, such as "1380000000x", shows registerPhoneInvalid.
		if (!TextUtils.isEmpty(phone)) {
			boolean isNum = phone.length() == 11;
			if (isNum) {
				for (int i = 0; i < phone.length(); ++i)
					if ((phone.charAt(i) < '0') || (phone.charAt(i) > '9')) {
						isNum = false;
						break;
					}
			}
			if (!isNum) {
				CacheCleaner.showMessage(getContext(),
						StringIds.registerPhoneInvalid);
				return false;
			}
		} else {
			CacheCleaner.showMessage(getContext(),
					StringIds.registerPhoneEmpty);
			return false;
		}
		return true;
	}

	final void submitRegister() {
		// Validation stops at the first failure, phone before code, so only one message shows.
		String phone = this.phoneEdit.getText().toString().trim();

		if (isValidPhone(phone)) {
			String verifyCode = this.codeEdit.getText().toString().trim();
			if (isNotEmpty(verifyCode)) {
				this.submitButton.setEnabled(false);

				LoginResultListener listener = new LoginResultListener(this);
				add(listener);
				notifyLoadStatus(true);

				// The trimmed code and phone are sent, code first.
				PlatformManager.getInstance().registerPhone(verifyCode, phone,
						getContext(), listener);
			}
		}
	}

	/**
	 * Returns true for any code with a non-space character; otherwise it shows registerCodeEmpty
	 * and returns false.
	 */
	private boolean isNotEmpty(String verifyCode) {
		// Whitespace-only codes count as empty.
		verifyCode = verifyCode.trim();

		if (TextUtils.isEmpty(verifyCode)) {
			CacheCleaner.showMessage(getContext(),
					StringIds.registerCodeEmpty);
			return false;
		}
		return true;
	}
}
