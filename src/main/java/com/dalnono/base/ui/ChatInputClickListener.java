/*
 * On click, opens the smiley picker with a ChatInputCallback that writes the picked icon into this
 * activity's input box.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.util.SmileyUtil;

final class ChatInputClickListener implements View.OnClickListener {
	final ChatConversationActivity activity;
	
	ChatInputClickListener(ChatConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		SmileyUtil.showSmileyDialog(this.activity, new ChatInputCallback(this));
	}
}
