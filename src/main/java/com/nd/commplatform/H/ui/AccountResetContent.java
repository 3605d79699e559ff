/*
 * Screen for setting a new password for an account named in route parameters. openAccountResetPage
 * stores the account under id 10004 and opens content 4006; on resume loadAccount reads and
 * removes those params. submitNewPassword validates the two password fields and, when they pass,
 * sends the account and password to PlatformManager.resetPassword with a ToastResultListener
 * registered through add.
 */
package com.nd.commplatform.H.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.InputChecker;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountResetContent extends NdFrameInnerContent {
	private EditText newPasswordEdit;
	private EditText confirmPasswordEdit;
	View submitView;
	/**
	 * Filled only by loadAccount; it stays null if no params were ever found, and that value is
	 * then passed to resetPassword.
	 */
	private String account;

	public AccountResetContent(Context context) {
		super(context);
	}

	public static void openAccountResetPage(String account) {
		RouteParams params = new RouteParams(10004);
		params.put("account", account);

		ExitHelper.openContent(4006, false, params);
	}

	/**
	 * The params are removed after reading, so each stored account is read once; a resume without
	 * new params leaves the old value in place.
	 */
	private void loadAccount() {
		RouteParams params = ExitHelper
				.findParams(10004);
		if (params != null) {
			this.account = ((String) params.get("account"));

			ExitHelper.removeParams(params);
		}
	}

	@Override
	protected void _initContent(boolean onResume, int flag) {
		// Runs on every init, but the account loads only when onResume is true.
		super.clearFocus();
		if (onResume)
			loadAccount();
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.resetPasswordTitle);
		mRightBtnEnable = false;
		mRightBtnTxt = "";
		mRightAction = null;
		mIsBottomBarEnable = false;
		mIsContentScroll = true;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.passwordResetLayout, null);
	}

	@Override
	protected void initView(View v) {
		this.newPasswordEdit = ((EditText) v.findViewById(ViewIds.newPasswordEdit));
		this.confirmPasswordEdit = ((EditText) v.findViewById(ViewIds.confirmPasswordEdit));
		this.submitView = v.findViewById(ViewIds.resetSubmitButton);
		this.submitView.setOnClickListener(new NextClickListener(this));
	}

	@Override
	public NdFrameInnerContent onConfigurationChanged(int orientation) {
		return super.onConfigurationChanged(orientation);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The new password is checked with InputChecker first, then compared for exact,
	 * case-sensitive equality with the confirm field. The confirm field is never validated on its
	 * own, and nothing is trimmed, so "abc " and "abc" differ.
	 */
	final void submitNewPassword() {
		String password = this.newPasswordEdit.getText().toString();
		// An invalid password shows a long Toast, while a mismatch further down shows its message
		// through CacheCleaner.showMessage.
		if (!InputChecker.isValidPassword(password)) {
			Toast.makeText(getContext(), StringIds.passwordInvalid, Toast.LENGTH_LONG).show();
		} else {
			if (password.compareTo(this.confirmPasswordEdit.getText().toString()) != 0) {
				CacheCleaner.showMessage(getContext(),
						StringIds.passwordMismatch);
			} else {
				// The submit view is disabled before the request so it cannot be sent twice; this
				// method never re-enables it.
				this.submitView.setEnabled(false);

				ToastResultListener listener = new ToastResultListener(this);
				add(listener);
				notifyLoadStatus(true);

				// The password goes out exactly as typed, with no trimming.
				PlatformManager.getInstance().resetPassword(this.account,
						password, getContext(), listener);
			}
		}
	}
}
