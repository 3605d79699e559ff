/*
 * Fills the chat header with the other user's profile once a profile request succeeds. The three
 * views are supplied at construction. onSuccess loads the avatar through ImageUtils, sets the user
 * name, and writes a fixed last-login label followed by the login timestamp formatted as
 * yyyy-MM-dd HH:mm:ss.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;

final class ChatHeaderProfileCallback extends RestApiCallback {
	final ChatConversationActivity activity;
	
	ChatHeaderProfileCallback(ChatConversationActivity activity, ImageView avatarView, TextView nameView, TextView loginTimeView) {
		super();
		
		this.activity = activity;
		this.avatarView = avatarView;
		this.nameView = nameView;
		this.loginTimeView = loginTimeView;
	}
	
	private final ImageView avatarView;
	private final TextView nameView;
	private final TextView loginTimeView;

	@Override
	public void onSuccess(RestApiResponse response) {
		// The cast assumes the request that used this callback returns a
		// SimpleUserProfileResponse; any other response type throws ClassCastException.
		SimpleUserProfileResponse profileResponse = (SimpleUserProfileResponse)response;
		
		UserProfile profile = profileResponse.getSimpleUserProfile();
		ImageUtils.loadImage(this.activity, ImageTypes.UserAvatar, profile.Avatar, avatarView);
		this.nameView.setText(profile.UserName);
		
		String lastLoginTimeStr = 
				new StringBuilder()
					.append("最近登陆时间：")
					.append(DateUtils.formatTimestamp(profile.LastLoginTime, "yyyy-MM-dd HH:mm:ss"))
					.toString();
		
		this.loginTimeView.setText(lastLoginTimeStr);
	}
}
