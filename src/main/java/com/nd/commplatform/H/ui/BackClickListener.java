/*
 * Click handler that calls ExitHelper.exit with a null argument on every tap, without consulting
 * the clicked view or the owning support page.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class BackClickListener implements View.OnClickListener {

	BackClickListener(SupportContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		ExitHelper.exit(null);
	}

	final SupportContent owner;
}
