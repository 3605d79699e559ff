/*
 * Click handler that opens RegisterActivity with no extras, unlike the profile setup path in
 * LoginResponseCallback, which passes the uin.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	RegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity, RegisterActivity.class);
		activity.startActivity(intent);
	}
}
