/*
 * Completion callback for the phone-register code request. It re-enables sendCodeButton and clears
 * loading, then either toasts that the code was sent and starts the page countdown, or passes the
 * failure code to showError.
 */
package com.nd.commplatform.H.ui;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class SubmitResultListener extends NdCallbackListener {

	SubmitResultListener(PhoneRegisterContent owner) {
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
		default:
			CacheCleaner.showError(owner.getContext(), code);
		}
	}

	final PhoneRegisterContent owner;
}
