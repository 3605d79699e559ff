/*
 * Completion callback for the account-register code request; it re-enables sendCodeButton and
 * clears loading before branching, and on success toasts and starts the countdown.
 */
package com.nd.commplatform.H.ui;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class SendCodeResultListener extends NdCallbackListener {

	SendCodeResultListener(AccountRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void callback(int code, Object result) {
		owner.sendCodeButton.setEnabled(true);
		owner.notifyLoadStatus(false);
		switch (code) {
		case 0:
			Toast.makeText(owner.getContext(), StringIds.codeSent,
					Toast.LENGTH_LONG).show();
			owner.startCountdown();
			break;
		// -25004 gets the fixed account-error message, and every other failure code is passed to
		// showError for its own text.
		case -25004:
			CacheCleaner.showMessage(owner.getContext(), StringIds.accountError);
			break;
		default:
			CacheCleaner.showError(owner.getContext(), code);
			break;
		}
	}

	final AccountRegisterContent owner;
}
