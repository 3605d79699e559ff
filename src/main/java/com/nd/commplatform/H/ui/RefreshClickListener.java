/*
 * Click handler on the help page that calls the static PhoneBindContent.hideOverlay on every tap.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {

	RefreshClickListener(HelpContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		PhoneBindContent.hideOverlay();
	}

	final HelpContent owner;
}
