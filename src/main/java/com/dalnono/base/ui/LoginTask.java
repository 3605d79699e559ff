package com.dalnono.base.ui;

import android.os.AsyncTask;

import com.dalnono.base.binding.ChatManager;
import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.service.restapi.response.UserTokenResponse;
import com.dalnono.base.util.AccountHelper;

/**
 * Runs the email login off the UI thread. args[0] must be the CheckLoginRequest.
 */
final class LoginTask extends AsyncTask {
	final LoginActivity activity;
	
	LoginTask(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final Object doInBackground(Object... args) {
		// The varargs array itself is cast, so execute must get a CheckLoginRequest[]. A plain
		// Object[] throws ClassCastException here.
		final CheckLoginRequest request = ((CheckLoginRequest[]) args)[0];
		final UserTokenResponse response = (UserTokenResponse) DefaultRestApiClient.getInstance().execute(activity, request);
		// A null response means the request failed. UI work goes through runOnUiThread because
		// this is the background thread.
		if (response == null) {
			activity.runOnUiThread(new NetworkErrorRunnable(this));
			return null;
		}
		
		// Code 0 is success.
		if (response.getCode() == 0) {
			// clear history user data & save user login info
			UserSession.getInstance().clear();
			UserSession.getInstance().setToken(response.getUserToken());
			
			// Save the password, automatic login later.
			AccountHelper.saveAccount(activity, request.getMail(), request.getPassword());
			return response;
		} else {
			// Display error message on login screen
			String errorMessage = response.getMsg();
			// Codes within the enum's range show the enum's Chinese text. For example, with 10
			// values, code 12 keeps the server's own message.
			if (response.getCode() < RestApiResponseCodes.values().length) {
				errorMessage = (RestApiResponseCodes.GetChineseString(RestApiResponseCodes.values()[response.getCode()]));
			}
			activity.runOnUiThread(new ToastMessageRunnable(this, errorMessage));
		}
		
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// A failed login has shown its error and stays on the login form.
		if (result == null) {
			return;
		}
		
		// Login the xmpp chat service before switching to main activity.
		activity.getApplication();
		// Releases any existing chat manager, then adds the listener before connect so the
		// established event is not missed.
		DalnoNoApplication.releaseChatManager();
		final ChatManager chatManager = ((DalnoNoApplication) activity.getApplication()).getOrCreateChatManager();
		chatManager.addListener(new XmppConnectionListener(activity));
		chatManager.connect();
	}
}
