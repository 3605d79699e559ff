/*
 * Completion callback for the code-register request; it re-enables the submit button and clears
 * loading before branching, so the page is usable again on every outcome.
 */
package com.nd.commplatform.H.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;

final class BindResultListener extends NdCallbackListener {

	BindResultListener(AccountRegisterContent owner, String token) {
		this.owner = owner;
		this.token = token;
	}

	@Override
	public final void callback(int code, Object result) {
		owner.submitButton.setEnabled(true);
		owner.notifyLoadStatus(false);
		switch (code) {
		case 0:
			// Success opens the reset page with the token given at construction; the result object
			// is not read.
			AccountResetContent.openAccountResetPage(token);
			break;
		case -25004:
			CacheCleaner.showMessage(owner.getContext(), StringIds.accountError);
			break;
		default:
			CacheCleaner.showError(owner.getContext(), code);
		}
	}

	final AccountRegisterContent owner;
	private final String token;
}
