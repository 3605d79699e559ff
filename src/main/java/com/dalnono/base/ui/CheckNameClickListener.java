package com.dalnono.base.ui;

import android.view.View;

/**
 * The register button: checks the e-mail and asks the server for a passport.
 */
final class CheckNameClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	CheckNameClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RegisterActivity.checkEmail(activity);
	}
}
