/*
 * Handles a tap on a user's add-friend button by building an AddFriendRequest for that profile's
 * UserId. Depending on the profile's verification code, the request is either sent at once with
 * AddFriendCallback or held in a FriendVerifyInputCallback until the user types a message.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.enums.FriendVerifyCode;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddFriendRequest;
import com.dalnono.base.util.DialogUtils;

final class AddFriendClickListener implements View.OnClickListener
{
    private final UserProfile profile;
    final DatingUserListAdapter adapter;
    
    AddFriendClickListener(final DatingUserListAdapter adapter, final UserProfile profile) {
        this.adapter = adapter;
        this.profile = profile;
    }
    
    public final void onClick(final View view) {
        final AddFriendRequest addFriendRequest = new AddFriendRequest();
        addFriendRequest.setFriendId(this.profile.UserId);
        // The code is stored as a number, so it is compared with the enum's ordinal. Any other
        // value, including an unknown one, takes the verification path.
        if (this.profile.FriendVerifyCode != FriendVerifyCode.NotNeedVerify.ordinal()) {
            // the request is sent once the verification message has been entered
            DialogUtils.showTextInputDialog(this.adapter.activity, "该用户需要好友验证，请输入您的验证消息：", 100, new FriendVerifyInputCallback(this, addFriendRequest));
        }
        else {
            RestApiTasks.request(this.adapter.activity, addFriendRequest, new AddFriendCallback(this));
        }
    }
}
