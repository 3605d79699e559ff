/*
 * Text watcher that keeps a counter view showing how many of 100 characters remain in an input
 * field, refreshed on every change.
 */
package com.dalnono.base.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

final class CharCountWatcher implements TextWatcher {

	final DatingRoomActivity activity;
	
	private final EditText input;
	private final TextView counter;
	
	CharCountWatcher(DatingRoomActivity activity, EditText input, TextView counter) {
		this.activity = activity;
		this.input = input;
		this.counter = counter;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start,
		int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start,
		int before, int count) {
		// Reads the field's whole text rather than the changed span, so typing, pasting and
		// deleting all give the same count. For example, 30 characters shows 70, and 105
		// characters shows -5.
		int charCount = 100 - input.getText().length();
		counter.setText(String.valueOf(charCount));
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
}
