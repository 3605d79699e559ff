/*
 * Handles the reply to checking the pay password from the account settings dialog. On success it
 * flips payPasswordSwitch, pushes the new state to setPayPasswordRequired and cancels the dialog;
 * on failure it shows the error. Unlike InputDialogCallback, it does not record that a password
 * exists.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class TextDialogCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		owner.owner.notifyLoadStatus(false);
		if (error == 0) {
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

	TextDialogCallback(TextDialogConfirmListener owner, DialogInterface dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}

	final TextDialogConfirmListener owner;
}
