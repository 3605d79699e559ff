/*
 * Cancels the history dialog when its button is pressed; the account and password fields are not
 * touched.
 */
package com.nd.commplatform.login.ui;

import android.content.DialogInterface;

final class CancelHistoryListener implements DialogInterface.OnClickListener {
	final AccountLoginContent2 owner;

	CancelHistoryListener(AccountLoginContent2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
