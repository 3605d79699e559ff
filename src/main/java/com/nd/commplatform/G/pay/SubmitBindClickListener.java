/*
 * Submits a pay password change from ModifyPasswordContent. It reads the old and new passwords,
 * checks them, then sends both to PlatformManager.setPayPassword, and BindResultCallback handles
 * the reply.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.InputChecker;

final class SubmitBindClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		String oldPassword = owner.oldPasswordInput.getText().toString();
		String newPassword = owner.newPasswordInput.getText().toString();
		// Checks run in order and stop at the first failure: empty old password, empty new
		// password, then new password format. The old password is only required to be present; its
		// format is not checked.
		if (oldPassword == null || oldPassword.length() == 0) {
			CacheCleaner.showToast(owner.getContext(), StringIds.old_password_empty);
		} else if (newPassword == null || newPassword.length() == 0) {
			CacheCleaner.showToast(owner.getContext(), StringIds.new_password_empty);
		} else if (!InputChecker.isValidPassword(newPassword)) {
			CacheCleaner.showToast(owner.getContext(), StringIds.new_password_invalid);
		} else {
			BindResultCallback callback = new BindResultCallback(this);

			owner.notifyLoadStatus(false);
			owner.add(1, callback, true);
			owner.notifyLoadStatus(true);
			// Passing the old password, rather than null as in the first-time set, makes this a
			// change of an existing password.
			PlatformManager.getInstance().setPayPassword(oldPassword, newPassword, owner.getContext(),
					callback);
		}
	}
	SubmitBindClickListener(ModifyPasswordContent owner) {
		this.owner = owner;
	}
	SubmitBindClickListener(ModifyPasswordContent owner, byte unused) {
		this(owner);
	}
	final ModifyPasswordContent owner;
}
