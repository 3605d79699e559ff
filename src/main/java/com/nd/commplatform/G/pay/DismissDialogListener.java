/*
 * Dialog button handler that cancels its dialog, whichever button was pressed.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
	DismissDialogListener(AccountSettingsContent owner) {
		this.owner = owner;
	}
	final AccountSettingsContent owner;
}
