/*
 * Completion callback for the phone-bind code request. It re-enables sendCodeButton and clears
 * loading. On success it toasts that the code was sent and starts the page's countdown, and any
 * other code goes to showError.
 */
package com.nd.commplatform.H.ui;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class SaveResultListener extends NdCallbackListener {

	SaveResultListener(PhoneBindContent owner) {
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

	final PhoneBindContent owner;
}
