/*
 * Dialog click handler that starts LoginActivity from the stored activity, whichever dialog or
 * button fired it.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalnono.base.ui.LoginActivity;

final class LoginRedirectListener implements DialogInterface.OnClickListener {

	final RestApiCallback callback;
	
	private final Activity activity;
	
	LoginRedirectListener(RestApiCallback callback, Activity activity)
	{
		this.callback = callback;
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);				
	}

}
