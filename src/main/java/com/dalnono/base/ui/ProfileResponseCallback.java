/*
 * Combined-result callback for a profile request and a pictures request, which opens the profile
 * dialog once both answers are in. The results map is keyed by the request objects, so the fields
 * must hold the same instances that were sent. showAll and picIds are passed unchanged to
 * DatingRoomActivity.showUserProfileDialog. It differs from PhotoProfileCallback in that it
 * creates the dialog rather than updating one already open.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.model.restapi.UserPics;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetDetailProfileRequest;
import com.dalnono.base.service.restapi.request.GetUserPicsRequest;
import com.dalnono.base.service.restapi.response.UserPicsResponse;
import com.dalnono.base.service.restapi.response.UserProfileResponse;

import java.util.Map;

final class ProfileResponseCallback extends MapResultCallback {

	final DatingRoomActivity activity;
	
	private final GetDetailProfileRequest profileRequest;
	private final Integer[] picIds;
	private final GetUserPicsRequest picsRequest;
	private final boolean showAll;
	
	ProfileResponseCallback(DatingRoomActivity activity, GetDetailProfileRequest profileRequest,
			GetUserPicsRequest picsRequest, boolean showAll, Integer[] picIds) {
		this.activity = activity;
		this.profileRequest = profileRequest;
		this.picsRequest = picsRequest;
		this.showAll = showAll;
		this.picIds = picIds;
	}
	
	@Override
	public final void onResult(Map results) {
		
		// Get the responses of the API calls
		UserProfileResponse profileRes = (UserProfileResponse) results.get(profileRequest);
		// A request with no response maps to null.
		UserPicsResponse picsRes = (UserPicsResponse) results.get(picsRequest);
		
		// If either response is missing, only a toast is shown and no dialog opens.
		if (profileRes == null || picsRes == null) {
			Toast.makeText(activity, "网络异常，获取用户资料失败！",
				Toast.LENGTH_LONG).show();
		} else {
			// Bind the user profile and picture responses
			UserProfile profile = profileRes.getUserProfile();
			UserPics[] pics = picsRes.getUserPics();
			
			// Show the user profile dialog
			DatingRoomActivity.showUserProfileDialog(activity, profile, pics, showAll, picIds);
		}
	}
}
