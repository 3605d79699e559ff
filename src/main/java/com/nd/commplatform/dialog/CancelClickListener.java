/*
 * Handles the cancel button: runs the dialog's cancel callback if one is set, then cancels the
 * dialog, in that order.
 */
package com.nd.commplatform.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final DownloadProgressDialog dialog;

	CancelClickListener(DownloadProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.cancelListener != null) {
			dialog.cancelListener.onCancel();
		}
		dialog.cancel();
	}

}
