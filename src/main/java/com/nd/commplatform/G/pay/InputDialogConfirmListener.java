/*
 * Confirm button of the account settings dialog for setting a pay password. It reads the typed
 * text and, if it is present and valid, sends it to PlatformManager as a new password with no old
 * one; InputDialogCallback handles the reply.
 */
package com.nd.commplatform.G.pay;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.InputChecker;

final class InputDialogConfirmListener implements DialogInterface.OnClickListener {
	private final EditText inputField;
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String data = inputField.getText().toString();
		// Emptiness is tested first with its own message, so only a non-empty entry reaches the
		// format check.
		if (data == null || data.length() == 0) {
			Toast.makeText(owner.getContext(),
					owner.getContext().getString(StringIds.password_empty),
					Toast.LENGTH_SHORT).show();
		} else if (!InputChecker.isValidPassword(data)) {
			CacheCleaner.showToast(owner.getContext(), StringIds.password_invalid);
		} else {
			// The dialog is handed to the callback so it is cancelled only once the server accepts
			// the password.
			InputDialogCallback callback = new InputDialogCallback(this, dialog);

			owner.notifyLoadStatus(false);
			owner.add(3, callback, true);
			owner.notifyLoadStatus(true);

			PlatformManager.getInstance().setPayPassword(null, data, owner.getContext(),
					callback);
		}
	}
	InputDialogConfirmListener(AccountSettingsContent owner, EditText inputField) {
		this.owner = owner;
		this.inputField = inputField;
	}
	final AccountSettingsContent owner;
}
