/*
 * Receives the results of two requests made together, a simple profile request and a center
 * message request, in one map keyed by those request objects. It stores the messages on the
 * activity and puts the profile into the UserSession singleton. Only then does it have the
 * activity draw the greeting into the four views it was given.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetCenterMessageRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.response.CenterMessagesResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;

import java.util.Map;

final class MainLoadCallback extends MapResultCallback {

	final MainActivity activity;
	private final GetSimpleProfileRequest userRequest;
	private final GetCenterMessageRequest statusRequest;
	private final LinearLayout firstLayout;
	private final LinearLayout secondLayout;
	private final ImageView imageView;
	private final TextView textView;
	
	MainLoadCallback(MainActivity activity, GetSimpleProfileRequest userRequest, GetCenterMessageRequest statusRequest, 
			LinearLayout firstLayout, LinearLayout secondLayout, ImageView imageView, TextView textView) {
		this.activity = activity;
		this.userRequest = userRequest;
		this.statusRequest = statusRequest;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.imageView = imageView;
		this.textView = textView;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Map result) {
		// The map is keyed by the request instances themselves, so the constructor must receive
		// the same objects that were sent.
		SimpleUserProfileResponse userResponse = (SimpleUserProfileResponse) result.get(userRequest);
		CenterMessagesResponse messageResponse = (CenterMessagesResponse) result.get(statusRequest);
		// Messages go on the activity, while the profile goes into the shared session.
		activity.centerMessages = messageResponse.getCenterMessages();
		
		UserSession session = UserSession.getInstance();
		session.setProfile(userResponse.getSimpleUserProfile());
		
		// The greeting is drawn only after both results are stored.
		activity.showGreeting(firstLayout, secondLayout, imageView, textView);
	}

}
