/*
 * Close button handler for TipsContent: each click calls ExitHelper.exit with null.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class TipsCloseListener implements View.OnClickListener {
	TipsCloseListener(TipsContent tipsContent) {
	}

	@Override
	public final void onClick(View view) {
		ExitHelper.exit(null);
	}
}
