/*
 * Completes an avatar lookup that ChatMessageAdapter starts when a sender's avatar is not cached
 * yet. On success it records the avatar under the user id in the adapter's shared cache, so later
 * rows for that user load it without a request, and then loads the image into the row's view.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;

import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;

final class AvatarLoadCallback3 extends RestApiCallback {
    final ChatMessageAdapter adapter;
    private final int userId;
    private final ImageView avatarView;

    AvatarLoadCallback3(ChatMessageAdapter adapter, int userId,
                        ImageView avatarView) {
        this.adapter = adapter;
        this.userId = userId;
        this.avatarView = avatarView;
    }

    @Override
    public void onSuccess(RestApiResponse response) {
        // The cast assumes the request that produced this reply was a simple profile request.
        SimpleUserProfileResponse simpleProfileResponse = (SimpleUserProfileResponse) response;
        this.adapter.avatarCache.put(this.userId,
                simpleProfileResponse.getSimpleUserProfile().Avatar);
        ImageUtils.loadImage(adapter.activity, ImageTypes.UserAvatar,
                simpleProfileResponse.getSimpleUserProfile().Avatar,
                this.avatarView);
    }

}
