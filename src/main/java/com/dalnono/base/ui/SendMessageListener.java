/*
 * Click listener that opens the activity's smiley dialog for the given input field through
 * DatingRoomActivity.showSmileyDialog; it sends nothing itself.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.EditText;

final class SendMessageListener implements View.OnClickListener {

	final DatingRoomActivity activity;
	
	private final EditText input;
	
	SendMessageListener(DatingRoomActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}
	
	@Override
	public final void onClick(View v) {
		DatingRoomActivity.showSmileyDialog(activity, input);
	}
}
