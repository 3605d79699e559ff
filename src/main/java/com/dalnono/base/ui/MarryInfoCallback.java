/*
 * On a successful REST response, casts it to UserProfileResponse and passes it to the activity's
 * BindingUserProfile.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.UserProfileResponse;

final class MarryInfoCallback extends RestApiCallback {

	final MyMarryInfoActivity activity;

	MarryInfoCallback(MyMarryInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(RestApiResponse response) {
		activity.BindingUserProfile((UserProfileResponse) response);
	}
}
