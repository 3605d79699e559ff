/*
 * Fills one user slot in the dating room once that user's simple profile arrives. A non-null
 * profile is stored in the shared profiles array, its avatar is loaded with the user's owner and
 * cupid flags, and the name button is shown with its name. A null profile is only logged with the
 * user id and index.
 */
package com.dalnono.base.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.element.User;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;

final class UserProfileCallback extends RestApiCallback
{
    private final UserProfile[] profiles;
    private final int index;
    private final User user;
    private final ImageView avatarView;
    private final Button nameButton;
    final DatingRoomXmppListener listener;
    
    UserProfileCallback(final DatingRoomXmppListener listener, final UserProfile[] profiles, final int index, final User user, final ImageView avatarView, final Button nameButton) {
        this.listener = listener;
        this.profiles = profiles;
        this.index = index;
        this.user = user;
        this.avatarView = avatarView;
        this.nameButton = nameButton;
    }
    
    @Override
    public final void onSuccess(final RestApiResponse restApiResponse) {
        final UserProfile simpleUserProfile = ((SimpleUserProfileResponse)restApiResponse).getSimpleUserProfile();
        if (simpleUserProfile != null) {
            // Writes into the caller's array, so other holders of that array see the fetched
            // profile. index must be within the array's bounds.
            this.profiles[this.index] = simpleUserProfile;
            // The avatar position comes from user.getUserIndex(), not from the index used for the
            // array.
            this.listener.mDatingRoomActivity.loadAvatar(simpleUserProfile, this.user.isOwner(), this.user.isCupid(), this.avatarView, this.user.getUserIndex());
            this.nameButton.setText(simpleUserProfile.UserName);
            // The button is made visible only after its text is set, so it never appears without a
            // name.
            this.nameButton.setVisibility(View.VISIBLE);
        }
        else {
            Log.d("DatingRoomXmppListener", "UserProfile Is Null, UserId:" + this.user.getUserId() + ", Index:" + this.index);
        }
    }
}
