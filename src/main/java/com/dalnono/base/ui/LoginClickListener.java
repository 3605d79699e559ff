package com.dalnono.base.ui;

import android.view.View;
import android.widget.EditText;

/**
 * Passes the fields themselves, so login works from their contents at click time.
 */
final class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;
	private final EditText usernameField;
	private final EditText passwordField;
	
	LoginClickListener(LoginActivity activity, EditText usernameField, EditText passwordField) {
		this.activity = activity;
		this.usernameField = usernameField;
		this.passwordField = passwordField;
	}
	
	@Override
	public final void onClick(View v) {
		LoginActivity.login(activity, usernameField, passwordField);
	}
}
