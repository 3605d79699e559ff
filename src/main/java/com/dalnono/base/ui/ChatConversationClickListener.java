/*
 * Holds the activity so that a static routine in ChatConversationActivity can act on it when a
 * view is clicked. The clicked view itself is not passed on.
 */
package com.dalnono.base.ui;

import android.view.View;

/**
 * Forwards clicks to ChatConversationActivity.openTargetProfile with the activity.
 */
final class ChatConversationClickListener implements View.OnClickListener {
	final ChatConversationActivity activity;
	
	ChatConversationClickListener(ChatConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ChatConversationActivity.openTargetProfile(this.activity);
	}
}
