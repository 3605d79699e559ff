/*
 * Callback for the account-creation request. On success it passes the new user's id, email and
 * password from the returned passport, plus the activity's uin, to RegisterSetPasswordActivity,
 * and finishes the register screen so Back does not return to it; on error it toasts a message
 * built from the error code.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.model.restapi.UserPassport;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.UserPassportResponse;

final class RegisterResponseHandler extends RestApiCallback {

	final RegisterActivity activity;

	RegisterResponseHandler(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final RestApiResponse response) {
		// The cast relies on this callback being used for a request whose response is a
		// UserPassportResponse.
		final UserPassportResponse r = (UserPassportResponse) response;
		final UserPassport userPassport = r.getUserPassport();
		final Intent intent = new Intent(activity,
				RegisterSetPasswordActivity.class);

		intent.putExtra(ProfileExtraKey.Int_UserId.name(), userPassport.UserId);
		intent.putExtra(ProfileExtraKey.Str_Email.name(),
				userPassport.UserMail);
		intent.putExtra(ProfileExtraKey.Str_Password.name(),
				userPassport.Password);
		// The uin is read from the register activity, not the passport.
		intent.putExtra(ProfileExtraKey.Str_Uin.name(), activity.uin);

		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public final void onError(final Activity activity, final int statusCode,
			final String errorCode) {
		// CreateUserFailed and UserMailExist get readable texts; any other code is shown as it
		// came.
		String errorMsg = errorCode;

		if (errorCode.equals(RestApiResponseCodes.CreateUserFailed.name())) {
			errorMsg = "服务器忙，请稍后重试！";
		} else if (errorCode.equals(RestApiResponseCodes.UserMailExist.name())) {
			errorMsg = "该邮箱地址已存在，请尝试使用其他邮箱！";
		}

		Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();

	}
}
