/*
 * Takes the file name picked in the smiley dialog and looks up its icon name through DataQueries.
 * It appends a slash and that name to the chat input, then moves the cursor to the end.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.DialogCallback;

final class ChatInputCallback extends DialogCallback {
	final ChatInputClickListener parent;
	
	ChatInputCallback(ChatInputClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onTextPicked(String value) {
		String iconText = DataQueries.getIconNameByFileName(this.parent.activity, value);
		
		this.parent.activity.contentInput.setText(
			new StringBuilder()
				.append(this.parent.activity.contentInput.getText().toString())
				.append("/")
				.append(iconText)
				.toString());
		
		this.parent.activity.contentInput.setSelection(this.parent.activity.contentInput.length());
	}
}
