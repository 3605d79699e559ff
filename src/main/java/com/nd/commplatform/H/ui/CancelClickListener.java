/*
 * Click handler that forwards every tap to the owning page's submitAccountRegister, regardless of
 * which view fired it.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	CancelClickListener(AccountRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.submitAccountRegister();
	}

	final AccountRegisterContent owner;
}
