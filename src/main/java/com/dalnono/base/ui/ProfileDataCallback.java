/*
 * Binds three parallel results for the profile screen: the target's simple profile, the attention
 * list and the fans list. Each result is found in the map by its own request object and bound to
 * the activity separately. A failed request skips only its own section, while the others still
 * show.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetAttentionListRequest;
import com.dalnono.base.service.restapi.request.GetFansListRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.service.restapi.response.AttentionUsersResponse;
import com.dalnono.base.service.restapi.response.FansUsersResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;

import java.util.Map;

final class ProfileDataCallback extends MapResultCallback {

		final MyDetailsActivity activity;
		private final GetSimpleProfileRequest profileRequest;
		private final GetAttentionListRequest friendRequest;
		private final GetFansListRequest photoRequest;

		ProfileDataCallback(MyDetailsActivity activity, GetSimpleProfileRequest profileRequest,
				GetAttentionListRequest friendRequest, GetFansListRequest photoRequest) {
			super();
			this.activity = activity;
			this.profileRequest = profileRequest;
			this.friendRequest = friendRequest;
			this.photoRequest = photoRequest;
		}

		@Override
		public final void onResult(
				Map results) {
			
			// A missing or failed result gives null here, and that bind is skipped below.
			SimpleUserProfileResponse profileResponse = (SimpleUserProfileResponse) results
					.get(profileRequest);

			if (profileResponse != null) {
				profileResponse.getSimpleUserProfile();

				// The whole response goes to the activity, not only the extracted profile.
				activity.bindUserProfile(profileResponse);
			}

			AttentionUsersResponse userFriendsResponse = (AttentionUsersResponse) results
					.get(friendRequest);
			// The attention section is bound only when its response exists, whatever happened to
			// the profile result.
			if (userFriendsResponse != null) {

				activity.bindAttentions(userFriendsResponse);

			}

			// The fans list is looked up under photoRequest, the GetFansListRequest passed in.
			FansUsersResponse userPhotosResponse = (FansUsersResponse) results
					.get(photoRequest);

			if (userPhotosResponse != null) {
				activity.bindFans(userPhotosResponse);

			}
		}
	}
