/*
 * Load callback for the register page that clears loading and reveals hiddenTipText, filling the
 * loadTip format from the platform's app name and LoginDialogHelper's tip value.
 */
package com.nd.commplatform.H.ui;

import android.view.View;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.account.helper.LoadCallback;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.StringIds;

final class ShowLoadErrorCallback implements LoadCallback {

	ShowLoadErrorCallback(PhoneRegisterContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoaded() {
		owner.notifyLoadStatus(false);

		owner.hiddenTipText.setVisibility(View.VISIBLE);
		// The format gets two arguments, with the app name first and the tip value second.
		owner.hiddenTipText.setText(owner.getContext().getString(
				StringIds.loadTip, PlatformManager.getInstance().getAppName(),
				LoginDialogHelper.getTipValue()));
	}

	final PhoneRegisterContent owner;
}
