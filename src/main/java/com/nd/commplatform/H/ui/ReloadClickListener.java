/*
 * Click handler that forwards every tap to the owning register page's sendRegisterCode, without
 * looking at the view.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {

	ReloadClickListener(PhoneRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.sendRegisterCode();
	}

	final PhoneRegisterContent owner;
}
