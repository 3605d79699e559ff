package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.util.ProcessStateStore;

/** The button by the account field: the accounts used on this device to choose from. */
final class ClearClickListener implements View.OnClickListener {
	final AccountLoginContent2 owner;

	ClearClickListener(AccountLoginContent2 owner, byte unused) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (ProcessStateStore.accountHistory == null || ProcessStateStore.accountHistory.size() == 0) {
			owner.showHistoryPickerCopy();
		} else {
			owner.showHistoryPicker();
		}
	}
}
