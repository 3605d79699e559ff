/*
 * Click handler on the support page that calls the static PhoneBindContent.hideOverlay for any
 * tap, ignoring the view.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class ReloadButtonClickListener implements View.OnClickListener {

	ReloadButtonClickListener(SupportContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		PhoneBindContent.hideOverlay();
	}

	final SupportContent owner;
}
