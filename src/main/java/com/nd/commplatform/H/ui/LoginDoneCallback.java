/*
 * Runs once the post-login load finishes: it clears the register page's loading state, calls
 * completeLogin, shows the login-success toast and then calls ExitHelper.exit with null.
 */
package com.nd.commplatform.H.ui;

import android.widget.Toast;

import com.nd.commplatform.account.helper.LoadCallback;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.ExitHelper;

final class LoginDoneCallback implements LoadCallback {

	LoginDoneCallback(LoginResultListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoaded() {
		// The page is reached through owner.owner, which is why LoginResultListener keeps its page
		// in a package-visible field.
		owner.owner.notifyLoadStatus(false);
		LoginDialogHelper.completeLogin(owner.owner.getContext());

		Toast.makeText(owner.owner.getContext(), StringIds.loginSuccess,
				Toast.LENGTH_LONG).show();
		ExitHelper.exit(null);
	}

	final LoginResultListener owner;
}
