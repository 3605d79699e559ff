package com.nd.commplatform.login.ui;

import android.content.DialogInterface;

import com.nd.commplatform.util.ProcessStateStore;

/** A history row chosen: its account fills the field and the password is cleared. */
final class AccountChoiceListener implements DialogInterface.OnClickListener {
	final AccountLoginContent2 owner;

	AccountChoiceListener(AccountLoginContent2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (ProcessStateStore.accountHistory != null && which < ProcessStateStore.accountHistory.size()) {
			owner.accountInput.setText((CharSequence) ProcessStateStore.accountHistory.get(which));
			owner.passwordInput.setText(null);
		}
		dialog.cancel();
	}
}
