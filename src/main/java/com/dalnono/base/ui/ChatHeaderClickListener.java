/*
 * Keeps the activity reference so the static send routine in ChatConversationActivity can run from
 * a click. The clicked view is not passed on.
 */
package com.dalnono.base.ui;

import android.view.View;

/**
 * Forwards header clicks to ChatConversationActivity.sendChatMessage with the activity.
 */
final class ChatHeaderClickListener implements View.OnClickListener {
	final ChatConversationActivity activity;
	
	ChatHeaderClickListener(ChatConversationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		ChatConversationActivity.sendChatMessage(activity);
	}
}
