/*
 * Confirm button of the pay password check dialog. It sends the typed text to
 * PlatformManager.verifyPayPassword, and TextDialogCallback applies the switch change when it
 * succeeds.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;

final class TextDialogConfirmListener implements DialogInterface.OnClickListener {
	private final EditText inputField;
	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {

		// Cleared on every press, before the empty test, so even an empty entry leaves no earlier
		// verification in place.
		PlatformManager.getInstance().clearVerifyState();

		String data = inputField.getText().toString();
		// Only emptiness is checked here, unlike InputDialogConfirmListener, which also tests the
		// format.
		if (TextUtils.isEmpty(data)) {
			Toast.makeText(owner.getContext(),
					owner.getContext().getString(StringIds.pay_password_empty),
					Toast.LENGTH_SHORT).show();
		} else {
			TextDialogCallback callback = new TextDialogCallback(this, dialog);
			owner.notifyLoadStatus(false);
			owner.notifyLoadStatus(true);
			PlatformManager.getInstance().verifyPayPassword(data, owner.getContext(), callback);
		}
	}
	TextDialogConfirmListener(AccountSettingsContent owner, EditText inputField) {
		this.owner = owner;
		this.inputField = inputField;
	}
	final AccountSettingsContent owner;
}
