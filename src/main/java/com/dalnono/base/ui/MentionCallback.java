/*
 * Dialog callback that appends the name of a picked icon to an input field, prefixed with "/". The
 * name is looked up from the picked file name through DataQueries.
 */
package com.dalnono.base.ui;

import android.widget.EditText;

import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.DialogCallback;

final class MentionCallback extends DialogCallback {

	final DatingRoomActivity activity;
	
	private final EditText input;
	
	MentionCallback(DatingRoomActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}
	
	@Override
	public final void onTextPicked(String file) {
		String name = DataQueries.getIconNameByFileName(activity, file);
		input.setText(input.getText().toString() + "/" + name);
		// Moves the cursor to the end so typing continues after the inserted name.
		input.setSelection(input.length());
	}
}
