/*
 * Handles the reply to setting a pay password from the account settings dialog. On success it
 * records that a password exists, flips payPasswordSwitch and pushes the new state to
 * setPayPasswordRequired, then cancels the dialog. On failure it shows the error.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.util.CacheCleaner;

final class InputDialogCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.owner.notifyLoadStatus(false);
		if (error == 0) {
			PlatformManager.getInstance().setHasPayPassword(true);
			// The flip happens only after the server accepts, so a checked switch becomes
			// unchecked and the reverse.
			owner.owner.payPasswordSwitch.setChecked(owner.owner.payPasswordSwitch
					.isChecked() ? false : true);
			owner.owner.setPayPasswordRequired(owner.owner.payPasswordSwitch
					.isChecked());
			dialog.cancel();
		} else {
			CacheCleaner.showError(owner.owner.getContext(), error);
		}
	}
	private final DialogInterface dialog;

	InputDialogCallback(InputDialogConfirmListener owner, DialogInterface dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}

	final InputDialogConfirmListener owner;
}
