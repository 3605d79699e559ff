/*
 * Click handler for the tips page that calls ExitHelper.exit with null on every tap, regardless of
 * the view.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class DismissClickListener implements View.OnClickListener {

	DismissClickListener(TipsContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		ExitHelper.exit(null);
	}

	final TipsContent owner;
}
