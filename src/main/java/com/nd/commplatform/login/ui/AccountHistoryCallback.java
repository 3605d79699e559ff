/*
 * Takes the answer to the request for the accounts used on this device: the owner's loading
 * indicator is turned off first, then a success updates the shared history and a failure shows the
 * error for the code.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;

import java.util.List;
import java.util.Vector;

/** The accounts used on this device: kept as the history, the newest fills the account field. */
final class AccountHistoryCallback extends NdCallbackListener {
	final AccountLoginContent2 owner;

	AccountHistoryCallback(AccountLoginContent2 owner) {
		this.owner = owner;
	}

	@Override
	public final void callback(int code, Object data) {
		owner.notifyLoadStatus(false);
		if (code == 0) {
			// A success with a null list stores an empty Vector, so the size check below never
			// meets null.
			ProcessStateStore.accountHistory = data == null ? new Vector() : (List) data;
			if (ProcessStateStore.accountHistory.size() > 0) {
				owner.accountInput.setText((CharSequence) ProcessStateStore.accountHistory.get(0));
			}
		} else {
			CacheCleaner.showError(owner.getContext(), code);
		}
	}
}
