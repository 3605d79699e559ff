package com.dalnono.base.ui;

import android.view.View;

/**
 * Forwards header clicks to ChatConversationActivity.access$1700 with the activity.
 */
final class ChatHeaderClickListener implements View.OnClickListener {
	final ChatConversationActivity activity;
	
	ChatHeaderClickListener(ChatConversationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		ChatConversationActivity.access$1700(activity);
	}
}
