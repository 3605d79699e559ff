/*
 * On a successful profile request, casts the response to SimpleUserProfileResponse and caches the
 * profile on MoreItemsActivity. The friend verification dialog later reads and updates that
 * profile.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;

final class MoreItemsLoadCallback extends RestApiCallback {

	final MoreItemsActivity activity;
	
	MoreItemsLoadCallback(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void onSuccess(RestApiResponse response) {
    	SimpleUserProfileResponse userResponse = (SimpleUserProfileResponse) response;
    	activity.userProfile = userResponse.getSimpleUserProfile();
    }

}
