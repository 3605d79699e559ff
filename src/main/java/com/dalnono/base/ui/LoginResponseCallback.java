/*
 * Handles the server's answer to the login check started by LoginSessionRunnable. On success it
 * shows the load dialog and posts a LoginSuccessRunnable carrying the token response to the UI
 * thread. On the error code matching UserProfileNotInitial it sends the user to RegisterActivity
 * with the uin. Any other error gets no handling here.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.UserTokenResponse;

final class LoginResponseCallback extends RestApiCallback {
	final LoginSessionRunnable sessionRunnable;
	/**
	 * The platform login id, passed on to RegisterActivity when the profile still needs setting
	 * up.
	 */
	private final String uin;
	
	LoginResponseCallback(LoginSessionRunnable sessionRunnable, String uin) {
		this.sessionRunnable = sessionRunnable;
		this.uin = uin;
	}
	
	@Override
	public final void onSuccess(RestApiResponse response) {
		final UserTokenResponse loginResponse = (UserTokenResponse) response;
		
		// XmppConnectionListener dismisses this load dialog once the chat connection is
		// established.
		sessionRunnable.loginProcessListener.activity.showDialog(R.string.load);
		
		sessionRunnable.loginProcessListener.activity.runOnUiThread(new LoginSuccessRunnable(this, loginResponse));
	}
	
	@Override
	public final void onError(Activity activity, int code, String message) {
		// Error codes are compared with enum ordinals, so the match depends on the declaration
		// order of RestApiResponseCodes.
		if (code == RestApiResponseCodes.UserProfileNotInitial.ordinal()) {
			Toast.makeText(sessionRunnable.loginProcessListener.activity, "您的资料尚未初始化，请设置您的基本资料！", Toast.LENGTH_LONG).show();
			//Prompt user to complete user profile on register activity.
			final Intent intent = new Intent(sessionRunnable.loginProcessListener.activity, RegisterActivity.class);
			intent.putExtra(RegisterExtraKey.String_Uin.name(), uin);
			sessionRunnable.loginProcessListener.activity.startActivity(intent);
		}
	}
}
