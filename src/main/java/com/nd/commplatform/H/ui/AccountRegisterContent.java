/*
 * Screen for registering an account against a phone number: it fills the account field from route
 * parameters, requests an SMS code, then submits account, phone and code together. Static
 * openAccountRegister stores the account in a RouteParams before switching content, and
 * loadAccount reads and removes those params on resume, so the store has to come first. Both
 * submit paths check the account, then the phone, then the code, and stop at the first failure
 * with one message. Each network call disables its button, registers its result listener with add
 * and shows loading before the PlatformManager request, and startCountdown drives the resend
 * countdown through a handler.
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
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountRegisterContent extends NdFrameInnerContent {
	private EditText accountEdit;
	private EditText phoneEdit;
	private EditText codeEdit;
	View sendCodeButton;
	View submitButton;
	TextView countdownText;
	/**
	 * Start value of the resend countdown, in seconds; package-private, so other classes in this
	 * package can read and change it.
	 */
	int countdownSeconds = 40;
	private String account;
	/**
	 * Set by startCountdown; each call replaces the previous reference.
	 */
	Handler handler;

	public AccountRegisterContent(Context context) {
		super(context);
	}

	/**
	 * Puts the account under the key "account" in a RouteParams with id 10005, the same id
	 * loadAccount looks up, then switches to content 4005.
	 */
	public static void openAccountRegister(String account) {
		RouteParams params = new RouteParams(10005);
		params.put("account", account);

		ExitHelper.switchContent(4005, params);
	}

	/**
	 * The params are removed after reading, so a later resume with no new params finds nothing and
	 * account keeps its old value, which is null before any load.
	 */
	private void loadAccount() {
		RouteParams params = ExitHelper
				.findParams(10005);
		if (params != null) {
			this.account = ((String) params.get("account"));

			ExitHelper.removeParams(params);
		}
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		clearFocus();
		if (onResume) {
			// The account from the params fills accountEdit on each resume. With no params found,
			// the previous value is shown again.
			loadAccount();

			this.accountEdit.setText(this.account);
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.accountRegisterTitle);
		mRightBtnEnable = false;
		mRightBtnTxt = "";
		mRightAction = null;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.accountRegisterLayout, null);
	}

	@Override
	protected void initView(View v) {
		this.accountEdit = ((EditText) v
				.findViewById(ViewIds.accountNameEdit));

		this.phoneEdit = ((EditText) v.findViewById(ViewIds.accountPhoneEdit));
		this.codeEdit = ((EditText) v.findViewById(ViewIds.accountCodeEdit));

		this.sendCodeButton = v.findViewById(ViewIds.accountSendCodeButton);
		this.sendCodeButton.setOnClickListener(new ApplyClickListener(this));

		this.countdownText = ((TextView) v
				.findViewById(ViewIds.accountCountdownText));

		this.submitButton = v.findViewById(ViewIds.accountSubmitButton);
		this.submitButton.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	public NdFrameInnerContent onConfigurationChanged(int orientation) {
		return super.onConfigurationChanged(orientation);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	// accepts exactly 11 digits
	private boolean isValidPhone(String phone) {
		// This runs on phoneEdit's text and shows the accountPhone messages. "12345678901"
		// passes, while " 1234567890 " fails on length.
		phone = phone.trim();

		// Only ASCII '0' to '9' count as digits, so an 11-character string with a letter, space or
		// dash, such as "1234567890a", shows accountPhoneInvalid.
		if (!TextUtils.isEmpty(phone)) {
			boolean isNum = phone.length() == 11;
			if (isNum) {
				for (int i = 0; i < phone.length(); ++i)
					if ((phone.charAt(i) < '0')
							|| (phone.charAt(i) > '9')) {
						isNum = false;
						break;
					}
			}
			if (!isNum) {
				CacheCleaner.showMessage(getContext(),
						StringIds.accountPhoneInvalid);
				return false;
			}
		} else {
			CacheCleaner.showMessage(getContext(),
					StringIds.accountPhoneEmpty);
			return false;
		}
		return true;
	}

	/**
	 * Trims only its local copy for the check; a whitespace-only account such as "   " shows
	 * accountNameEmpty and returns false.
	 */
	private boolean isNotEmptyAccount(String account) {
		account = account.trim();

		if (TextUtils.isEmpty(account)) {
			CacheCleaner.showMessage(getContext(),
					StringIds.accountNameEmpty);
			return false;
		}
		return true;
	}

	private boolean isNotEmptyCode(String verifyCode) {
		verifyCode = verifyCode.trim();

		if (TextUtils.isEmpty(verifyCode)) {
			CacheCleaner.showMessage(getContext(),
					StringIds.accountCodeEmpty);
			return false;
		}
		return true;
	}

	final void submitAccountRegister() {
		// Account and phone are sent untrimmed, because the checks only trim local copies: "
		// 12345678901" passes isValidPhone and goes out with its leading space.
		String account = this.accountEdit.getText().toString();
		if (isNotEmptyAccount(account)) {
			String phone = this.phoneEdit.getText().toString();
			if (isValidPhone(phone)) {
				String verifyCode = this.codeEdit.getText().toString();
				if (isNotEmptyCode(verifyCode)) {
					// The button is disabled before the request so repeat taps cannot send it
					// twice; this method never re-enables it.
					this.submitButton.setEnabled(false);

					BindResultListener listener = new BindResultListener(this,
							account);
					add(listener);
					notifyLoadStatus(true);

					// The arguments go in the order account, code, phone.
					PlatformManager.getInstance().bindAccountPhone(account, verifyCode,
							phone, getContext(), listener);
				}
			}
		}
	}

	/**
	 * Requests a verification code for the account and phone; only the account and phone checks
	 * run here, not the code check.
	 */
	final void submitCodeRegister() {
		String account = this.accountEdit.getText().toString();
		if (isNotEmptyAccount(account)) {
			String phone = this.phoneEdit.getText().toString();
			if (isValidPhone(phone)) {
				this.codeEdit.requestFocus();
				// Only the send button is disabled; the submit button stays usable while this
				// request runs.
				this.sendCodeButton.setEnabled(false);

				SendCodeResultListener listener = new SendCodeResultListener(
						this);
				add(listener);
				notifyLoadStatus(true);

				PlatformManager.getInstance().requestAccountCode(account, phone,
						getContext(), listener);
			}
		}
	}

	/**
	 * Disables the send button and shows the countdown text, then sends one empty message with no
	 * delay to a new ResendCountdownHandler built around this content.
	 */
	final void startCountdown() {
		this.sendCodeButton.setEnabled(false);
		this.countdownText.setVisibility(View.VISIBLE);

		this.handler = new ResendCountdownHandler(this);
		this.handler.sendMessage(new Message());
	}
}
