/*
 * Checks the two entries of a new pay password. If they match and pass InputChecker, it sends the
 * password to PlatformManager with no old password, and ConfirmPasswordCallback handles the reply.
 */
package com.nd.commplatform.G.pay;

import android.view.View;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.InputChecker;

final class ConfirmPasswordClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		String pwd0 = owner.firstInput.getText().toString();
		if (null == pwd0) {
			pwd0 = "";
		}
		String pwd = owner.secondInput.getText().toString();
		if (null == pwd) {
			pwd = "";
		}
		// Match is tested before format, so two different entries report password_not_match even
		// when both are also invalid.
		if (!pwd.equals(pwd0)) {
			CacheCleaner.showToast(owner.getContext(), StringIds.password_not_match);
		} else if (!InputChecker.isValidPassword(pwd)) {
			CacheCleaner.showToast(owner.getContext(), StringIds.password_invalid);
		} else {
			ConfirmPasswordCallback callback = new ConfirmPasswordCallback(this);
			owner.notifyLoadStatus(false);
			owner.add(1, callback, true);
			owner.notifyLoadStatus(true);
			// A null old password is what separates this first-time set from the change in
			// SubmitBindClickListener, which passes the old one.
			PlatformManager.getInstance().setPayPassword(null, pwd, owner.getContext(), callback);
		}
	}

	ConfirmPasswordClickListener(ResetPasswordContent owner) {
		this.owner = owner;
	}

	ConfirmPasswordClickListener(ResetPasswordContent owner, byte unused) {
		this(owner);
	}

	final ResetPasswordContent owner;
}
