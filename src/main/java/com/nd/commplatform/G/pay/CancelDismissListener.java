/*
 * Each cancel of the dialog this listener is attached to calls ExitHelper.exit with null; the
 * listener holds no state.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

import com.nd.commplatform.session.ExitHelper;

final class CancelDismissListener implements DialogInterface.OnCancelListener {
	CancelDismissListener(PayDialog payDialog) {
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		ExitHelper.exit(null);
	}
}
