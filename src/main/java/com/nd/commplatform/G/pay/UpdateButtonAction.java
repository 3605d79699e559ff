package com.nd.commplatform.G.pay;

import android.view.View;

/** The version page's right button: offers the newer version. */
final class UpdateButtonAction implements View.OnClickListener {
	UpdateButtonAction(AppVersionContent owner) {
		this.owner = owner;
	}

	final AppVersionContent owner;

	@Override
	public final void onClick(View v) {
		if (owner.hasNewVersion()) {
			owner.showUpdateDialog(owner.newVersionInfo);
		}
	}
}
