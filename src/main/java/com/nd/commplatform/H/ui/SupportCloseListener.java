/*
 * Exit button handler for SupportContent: each click calls ExitHelper.exit with null.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class SupportCloseListener implements View.OnClickListener {
	SupportCloseListener(SupportContent supportContent) {
	}

	@Override
	public final void onClick(View view) {
		ExitHelper.exit(null);
	}
}
