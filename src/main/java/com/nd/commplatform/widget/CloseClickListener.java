/*
 * Click handler that ends the session by calling ExitHelper.exit() whenever the view it is
 * attached to is clicked.
 */
package com.nd.commplatform.widget;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class CloseClickListener implements View.OnClickListener {

	final NdTopBar topBar;

	CloseClickListener(NdTopBar bar) {
		topBar = bar;
	}

	@Override
	public final void onClick(View v) {
		ExitHelper.exit();
	}

}
