/*
 * Click handler that forwards every tap to the owning verify page's sendVerifyCode, ignoring the
 * view.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class RetryButtonClickListener implements View.OnClickListener {

	RetryButtonClickListener(PhoneVerifyContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.sendVerifyCode();
	}

	final PhoneVerifyContent owner;
}
