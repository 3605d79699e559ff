package com.nd.commplatform.login.ui;

import android.content.DialogInterface;

import java.util.Vector;

/** A row of the history snapshot chosen: its account fills the field and the password is cleared. */
final class HistoryChoiceListener implements DialogInterface.OnClickListener {
	final AccountLoginContent2 owner;
	private final Vector<String> accounts;

	HistoryChoiceListener(AccountLoginContent2 owner, Vector<String> accounts) {
		this.owner = owner;
		this.accounts = accounts;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.accountInput.setText(accounts.get(which));
		owner.passwordInput.setText(null);
		dialog.cancel();
	}
}
