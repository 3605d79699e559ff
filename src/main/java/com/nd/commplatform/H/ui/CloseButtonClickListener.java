/*
 * Click handler for the phone-verify page that calls ExitHelper.exit with null on every tap,
 * ignoring both the view and the owner.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class CloseButtonClickListener implements View.OnClickListener {

	CloseButtonClickListener(PhoneVerifyContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		ExitHelper.exit(null);
	}

	final PhoneVerifyContent owner;
}
