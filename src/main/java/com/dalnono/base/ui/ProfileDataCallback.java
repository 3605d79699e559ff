package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.MultiApiCallback;
import com.dalnono.base.service.restapi.request.AttentionUsersRequest;
import com.dalnono.base.service.restapi.request.FansUsersRequest;
import com.dalnono.base.service.restapi.request.SimpleUserProfileRequest;
import com.dalnono.base.service.restapi.response.AttentionUsersResponse;
import com.dalnono.base.service.restapi.response.FansUsersResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;

import java.util.Map;

/**
 * Renders profile, attention list and fans list from one combined request.
 */
final class ProfileDataCallback extends MultiApiCallback {

		final MyDetailsActivity activity;
		private final SimpleUserProfileRequest profileRequest;
		private final AttentionUsersRequest friendRequest;
		private final FansUsersRequest photoRequest;

		ProfileDataCallback(MyDetailsActivity activity, SimpleUserProfileRequest profileRequest,
				AttentionUsersRequest friendRequest, FansUsersRequest photoRequest) {
			super();
			this.activity = activity;
			this.profileRequest = profileRequest;
			this.friendRequest = friendRequest;
			this.photoRequest = photoRequest;
		}

		@Override
		public final void onResult(
				Map results) {
			
			SimpleUserProfileResponse profileResponse = (SimpleUserProfileResponse) results
					.get(profileRequest);

			// Each response is rendered only if present, so one failed request does not block the
			// others.
			if (profileResponse != null) {
				profileResponse.getSimpleUserProfile();

				activity.renderDataFields(profileResponse);
			}

			AttentionUsersResponse userFriendsResponse = (AttentionUsersResponse) results
					.get(friendRequest);
			if (userFriendsResponse != null) {

				activity.renderFriendList(userFriendsResponse);

			}

			// The fans list is looked up under photoRequest, the FansUsersRequest passed in.
			FansUsersResponse userPhotosResponse = (FansUsersResponse) results
					.get(photoRequest);

			if (userPhotosResponse != null) {
				activity.renderFansList(userPhotosResponse);

			}
		}
	}
