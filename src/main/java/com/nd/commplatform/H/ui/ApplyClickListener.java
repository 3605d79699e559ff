/*
 * Click handler that forwards every tap to the owning page's submitCodeRegister, whichever view
 * fired it.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {

	ApplyClickListener(AccountRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.submitCodeRegister();
	}

	final AccountRegisterContent owner;
}
