package com.nd.commplatform.H.ui;

import android.view.View;

/**
 * Click handler that asks the owning page to send the SMS code.
 */
final class SkipClickListener implements View.OnClickListener {

	SkipClickListener(PhoneBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.sendSmsCode();
	}

	final PhoneBindContent owner;
}
