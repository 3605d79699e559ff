/*
 * Combined-result callback for the profile and pictures requests sent by NextPhotoListener. The
 * results map is keyed by the request objects, so the same instances that were sent must be kept
 * here for the lookups. When both responses are present, the open profile dialog is updated in
 * place: photo grid, avatar, profile fields and title. If either response is missing, a
 * network-error toast is shown and the dialog keeps the previous user's data.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserPics;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetDetailProfileRequest;
import com.dalnono.base.service.restapi.request.GetUserPicsRequest;
import com.dalnono.base.service.restapi.response.UserPicsResponse;
import com.dalnono.base.service.restapi.response.UserProfileResponse;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.ProfileFieldBinder;

import java.util.Map;

final class PhotoProfileCallback extends MapResultCallback {

	final NextPhotoListener parent;
	
	private final Dialog dialog;
	private final ImageView imageView;
	private final LinearLayout layout;
	private final GetDetailProfileRequest profileRequest;
	private final GetUserPicsRequest picsRequest;
	
	PhotoProfileCallback(NextPhotoListener parent, GetDetailProfileRequest profileRequest,
			GetUserPicsRequest picsRequest, Dialog dialog, ImageView imageView, LinearLayout layout) {
		this.parent = parent;
		this.profileRequest = profileRequest;
		this.picsRequest = picsRequest;
		this.dialog = dialog;
		this.imageView = imageView;
		this.layout = layout;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public final void onResult(Map results) {
		
		// Get the responses of the API calls
		UserProfileResponse profileRes = (UserProfileResponse) results.get(profileRequest);
		// A request with no response maps to null, and that case is caught below.
		UserPicsResponse picsRes = (UserPicsResponse) results.get(picsRequest);
		
		// Both responses are required, so a partial result counts as a failure.
		if (profileRes != null && picsRes != null) {
			// Bind the user profile and picture responses
			UserProfile profile = profileRes.getUserProfile();
			UserPics[] pics = picsRes.getUserPics();
			
			// Update the photos and profile fields
			parent.activity.fillPhotoGrid(dialog, profile.UserName, pics);
			ImageUtils.loadImage(parent.activity, ImageTypes.UserAvatar, profile.Avatar, imageView);
			ProfileFieldBinder.bindProfile(parent.activity, profile, layout, false);
			
			// Update profile dialog title
			((TextView) dialog.findViewById(R.id.dating_user_profile_title)).setText(profile.UserName + "的资料");
		} else {
			Toast.makeText(parent.activity, "网络异常，获取用户资料失败！",
				Toast.LENGTH_LONG).show();
		}
	}
}
