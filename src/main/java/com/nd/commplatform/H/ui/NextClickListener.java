/*
 * Click handler that forwards every tap to the owning reset page's submitNewPassword.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class NextClickListener implements View.OnClickListener {

	NextClickListener(AccountResetContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.submitNewPassword();
	}

	final AccountResetContent owner;
}
