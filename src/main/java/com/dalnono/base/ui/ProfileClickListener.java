package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

/**
 * Opens the main table for the clicked profile's user, using the activity reached through
 * parent.outer.parent.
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
        MainTableNavigator.openMainTable(this.parent.outer.parent.activity, this.profile.UserId);
    }
}
