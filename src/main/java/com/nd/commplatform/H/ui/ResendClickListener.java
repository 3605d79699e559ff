/*
 * Click handler that forwards every tap to the owning register page's submitRegister.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {

	ResendClickListener(PhoneRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.submitRegister();
	}

	final PhoneRegisterContent owner;
}
