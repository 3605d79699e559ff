/*
 * Positive-button handler of the clear-confirmation dialog from ClearInputListener; it empties the
 * input field.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class ConfirmClearListener implements DialogInterface.OnClickListener {

	final ClearInputListener parent;
	
	private final EditText input;
	
	ConfirmClearListener(ClearInputListener parent, EditText input) {
		this.parent = parent;
		this.input = input;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		input.setText("");
	}
}
