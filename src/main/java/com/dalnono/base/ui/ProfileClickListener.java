package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

/**
 * Opens the main table for the clicked profile's user, using the activity reached through
 * parent.listener.adapter.
 */
final class ProfileClickListener implements View.OnClickListener {
    final CupidReplyCallback parent;
    private final UserProfile profile;

    ProfileClickListener(CupidReplyCallback parent, UserProfile profile) {
        this.parent = parent;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        MainTableNavigator.openMainTable(this.parent.listener.adapter.activity, this.profile.UserId);
    }
}
