/*
 * Completion callback for phone registration. After it resets the button and the loading state, a
 * success code starts a login load that LoginDoneCallback finishes, and any other code goes to
 * showError.
 */
package com.nd.commplatform.H.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.util.CacheCleaner;

final class LoginResultListener extends NdCallbackListener {

	LoginResultListener(PhoneRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void callback(int code, Object result) {
		owner.submitButton.setEnabled(true);
		owner.notifyLoadStatus(false);
		switch (code) {
		case 0:
			// Loading is switched back on at once because the page now waits on
			// LoginDialogHelper.load, whose LoginDoneCallback turns it off again.
			owner.notifyLoadStatus(true);
			LoginDialogHelper.setActive(false);
			LoginDialogHelper.load(owner.getContext(),
					new LoginDoneCallback(this));
			break;

		default:
			CacheCleaner.showError(owner.getContext(), code);
			break;
		}

	}

	final PhoneRegisterContent owner;
}
