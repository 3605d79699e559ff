/*
 * Forwards any click on the attached view to ChatConversationActivity.openTargetProfile, passing
 * the activity given at construction.
 */
package com.dalnono.base.ui;

import android.view.View;

final class ChatActivityClickListener implements View.OnClickListener {
    final ChatConversationActivity activity;

    ChatActivityClickListener(ChatConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatConversationActivity.openTargetProfile(this.activity);
    }
}
