/*
 * Dialog callback that replaces the whole input text with the chosen title and moves the cursor to
 * the end, unlike MentionCallback, which appends to the text.
 */
package com.dalnono.base.ui;

import android.widget.EditText;

import com.dalnono.base.util.DialogCallback;

final class SetTextCallback extends DialogCallback {

	final DatingRoomActivity activity;
	
	private final EditText input;
	
	SetTextCallback(DatingRoomActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}
	
	@Override
	public final void onTitleChosen(String title) {
		input.setText(title);
		input.setSelection(input.length());
	}
}
