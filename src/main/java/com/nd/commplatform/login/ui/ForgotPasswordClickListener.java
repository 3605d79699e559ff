package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.H.ui.AccountRegisterContent;

/** Password recovery for the typed account: its phone gets a code, then a new password is set. */
final class ForgotPasswordClickListener implements View.OnClickListener {
	final QuickLoginContent owner;

	ForgotPasswordClickListener(QuickLoginContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		AccountRegisterContent.openAccountRegister(owner.accountInput.getText().toString());
	}
}
