/*
 * Opens the main table for the responder when the username in the quiz-result dialog is clicked.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.MainTableNavigator;

final class UsernameClickListener implements View.OnClickListener {
    final QuizResultCallback parent;
    private final UserProfile profile;

    UsernameClickListener(QuizResultCallback parent, UserProfile profile) {
        this.parent = parent;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        // Three hops: quiz-result callback, its click listener, then the adapter that holds the
        // activity.
        SysMsgActivity activity = this.parent.parent.parent.activity;
        MainTableNavigator.openMainTable(activity, this.profile.UserId);
    }
}
