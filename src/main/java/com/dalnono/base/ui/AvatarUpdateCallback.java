/*
 * Runs after the server accepts a new avatar. It shows a short toast, loads the image at the new
 * URL into the activity's avatar view, and writes that URL into the session's cached profile so
 * the rest of the session sees it.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.util.ImageUtils;

final class AvatarUpdateCallback extends RestApiCallback {

		final MyDetailsActivity activity;
		private final String avatarUrl;

		AvatarUpdateCallback(MyDetailsActivity activity, String avatarUrl) {
			this.activity = activity;
			this.avatarUrl = avatarUrl;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			Toast.makeText(activity, "更新成功", Toast.LENGTH_SHORT)
					.show();
			ImageUtils.loadImage(activity, ImageTypes.UserAvatar,
					avatarUrl, activity.avatarView);

			// The session profile is read, changed and handed back through setProfile, so the
			// session stores the new Avatar value.
			UserProfile userProfile = UserSession.getInstance()
					.getProfile();
			userProfile.Avatar = avatarUrl;
			UserSession.getInstance().setProfile(userProfile);

		}
	}
