/*
 * Click handler that forwards every tap to the owning bind page's submitPhone.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

	ConfirmClickListener(PhoneBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.submitPhone();
	}

	final PhoneBindContent owner;
}
