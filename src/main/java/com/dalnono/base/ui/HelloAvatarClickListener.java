/*
 * Opens the main table for the user shown in the greeting dialog when its avatar is clicked. The
 * activity is reached through the greeting callback, its reply click listener and the adapter.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

final class HelloAvatarClickListener implements View.OnClickListener {
    final HelloMsgCallback parent;
    private final UserProfile profile;

    HelloAvatarClickListener(HelloMsgCallback parent, UserProfile profile) {
        this.parent = parent;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        SysMsgActivity activity = this.parent.parent.parent.activity;
        MainTableNavigator.openMainTable(activity, this.profile.UserId);
    }
}
