/*
 * Overlay for binding a phone number to the current account: one button requests an SMS code,
 * another submits phone and code. showOverlay and hideOverlay both open content 4001 and differ
 * only in the boolean flag. Each request disables its button, registers its result listener with
 * add and shows loading before calling PlatformManager. sendSmsCode checks the phone more loosely
 * than isValidPhone, which guards submitPhone; startCountdown runs the resend countdown through a
 * handler, and showConfirmDialog shows an AlertDialog whose confirm button carries the
 * showWelcomePanel flag.
 */
package com.nd.commplatform.H.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneBindContent extends NdFrameInnerContent {
	Button sendCodeButton;
	Button submitButton;
	private EditText phoneEdit;
	private EditText codeEdit;
	TextView countdownText;
	/**
	 * Start value of the resend countdown, in seconds; package-private so classes in this package
	 * can read and change it.
	 */
	int countdownSeconds = 40;
	Handler handler;

	public PhoneBindContent(Context context) {
		super(context);
	}

	public static void showOverlay() {
		ExitHelper.openContent(4001, true, null);
	}

	public static void hideOverlay() {
		ExitHelper.openContent(4001, false, null);
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		clearFocus();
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
		return inflater.inflate(LayoutIds.phoneBindLayout, null);
	}

	@Override
	protected void initView(final View v) {
		findViewById(ViewIds.closeButton).setOnClickListener(new CloseClickListener(this));
		// The button fields are cast to Button, so the layout must give these ids Button views or
		// the cast throws ClassCastException.
		submitButton = (Button) findViewById(ViewIds.bindSubmitButton);
		submitButton.setOnClickListener(new ConfirmClickListener(this));
		sendCodeButton = (Button) findViewById(ViewIds.bindSendCodeButton);
		sendCodeButton.setOnClickListener(new SkipClickListener(this));
		countdownText = (TextView) findViewById(ViewIds.bindCountdownText);
		this.phoneEdit = ((EditText) findViewById(ViewIds.bindPhoneEdit));
		this.codeEdit = ((EditText) findViewById(ViewIds.bindCodeEdit));
	}

	final void sendSmsCode() {
		 String phoneNo = this.phoneEdit.getText().toString();
		 if ((phoneNo == null) || (phoneNo.trim().equals(""))) {
		   // Empty or whitespace-only input stops here.
		   Toast.makeText(getContext(), StringIds.bindPhoneEmpty, Toast.LENGTH_LONG)
		     .show();
		} else {
			// dashes are ignored only for the length check
			if (phoneNo.replace("-", "").length() < 11) {
			Toast.makeText(getContext(), StringIds.bindPhoneInvalid, Toast.LENGTH_LONG)
						.show();
			} else {
				// Reaching here needs at least 11 characters once dashes are dropped, with no
				// upper bound and no digit check: "138-0000-0000" counts as 11 and passes, and
				// phoneNo is sent as typed, dashes and any spaces included.
				this.codeEdit.requestFocus();
				this.sendCodeButton.setEnabled(false);

				SaveResultListener listener = new SaveResultListener(this);
				add(listener);
				notifyLoadStatus(true);

				PlatformManager.getInstance().requestBindCode(phoneNo, getContext(),
						listener);
			}
		}
	}

	/**
	 * Disables the send button, shows the countdown text and sends one empty message with no delay
	 * to a new SaveCountdownHandler; the field keeps only the newest handler.
	 */
	final void startCountdown() {
		this.sendCodeButton.setEnabled(false);
		this.countdownText.setVisibility(View.VISIBLE);
		this.handler = new SaveCountdownHandler(this);
		this.handler.sendMessage(new Message());
	}

	// accepts exactly 11 digits
	private boolean isValidPhone(String phone) {
		// Only ASCII '0' to '9' count, so "1380000000a" fails with bindPhoneInvalid, while an
		// empty or whitespace-only phone shows bindPhoneEmpty instead.
		phone = phone.trim();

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
						StringIds.bindPhoneInvalid);
				return false;
			}
		} else {
			CacheCleaner.showMessage(getContext(),
					StringIds.bindPhoneEmpty);
			return false;
		}
		return true;
	}

	/**
	 * The phone is checked before the code, so when both fields are wrong only the phone message
	 * shows. The phone and the code are sent trimmed.
	 */
	final void submitPhone() {
		String phone = this.phoneEdit.getText().toString().trim();
		if (isValidPhone(phone)) {
			String verifyCode = this.codeEdit.getText().toString().trim();
			// verifyCode is already trimmed, so this test rejects empty and whitespace-only codes
			// with a long Toast.
			if ((verifyCode != null) && (!verifyCode.trim().equals(""))) {
				this.submitButton.setEnabled(false);

				VerifyResultListener listener = new VerifyResultListener(this,
						phone);
				add(listener);
				notifyLoadStatus(true);
				// The code comes before the phone in this call.
				PlatformManager.getInstance().bindPhone(verifyCode,
						phone, getContext(), listener);
			} else {
				Toast.makeText(getContext(),
						StringIds.bindCodeEmpty, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * The dialog has only a positive button plus a key listener; title and msg are shown as given,
	 * and showWelcomePanel is passed only into the confirm button's listener.
	 */
	final void showConfirmDialog(boolean showWelcomePanel, final String title,
			final String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(StringIds.confirm,
				new ConfirmDialogClickListener(this, showWelcomePanel));

		builder.setOnKeyListener(new BackKeyListener(this));

		builder.show();
	}
}
