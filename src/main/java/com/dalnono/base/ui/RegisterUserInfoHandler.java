/*
 * Handles the combined results of profile initialisation and the login check. When initialisation
 * returns the Ok code and the login yields a non-null token, it stores the token in the session,
 * releases the chat manager, saves the email and new password through AccountHelper, and opens
 * MainActivity with CLEAR_TOP; in any other case it toasts a failure and stays on the screen.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.widget.Toast;

import com.dalnono.base.binding.DalnoNoApplication;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.service.restapi.request.InitialUserRequest;
import com.dalnono.base.service.restapi.response.UserTokenResponse;
import com.dalnono.base.util.AccountHelper;

import java.util.Map;

final class RegisterUserInfoHandler extends MapResultCallback {

	private final InitialUserRequest request;
	private final CheckLoginRequest loginRequest;
	private final String password;

	final RegisterSubmitListener owner;

	RegisterUserInfoHandler(final RegisterSubmitListener owner,
			final InitialUserRequest request,
			final CheckLoginRequest loginRequest, final String password) {
		this.owner = owner;
		this.request = request;
		this.loginRequest = loginRequest;
		this.password = password;
	}

	@Override
	public void onResult(final Map result) {
		// The map is keyed by the request objects themselves, so lookups need the same instances
		// that were passed to requestAll.
		final RestApiResponse response = (RestApiResponse) result
				.get(request);
		// The initialisation code, the login response type and its token are checked before the
		// token is used.
		if (response.getCode().intValue() == RestApiResponseCodes.Ok
				.ordinal()
				&& result.get(loginRequest) instanceof UserTokenResponse
				&& ((UserTokenResponse) result.get(loginRequest))
						.getUserToken() != null) {
			final UserTokenResponse response2 = (UserTokenResponse) result
					.get(loginRequest);
			UserSession.getInstance().setToken(response2.getUserToken());
			// As LoginTask does: the next chat manager, made in MainActivity's resume, logs the new user in.
			DalnoNoApplication.releaseChatManager();

			// The saved credentials are the registration email and the password typed on this
			// screen, not the earlier one.
			AccountHelper.saveAccount(owner.activity, owner.activity.email, password);

			final Intent intent = new Intent(owner.activity, MainActivity.class);
			// 关掉所要到的界面中间的activity
			intent
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.activity.startActivity(intent);
		} else {
			Toast.makeText(owner.activity, "个人信息初始化失败，请稍后重试！",
					Toast.LENGTH_LONG).show();
		}
	}
}
