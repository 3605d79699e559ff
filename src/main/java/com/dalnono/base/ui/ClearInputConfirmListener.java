/*
 * Positive-button handler of the clear confirmation. It empties the bound EditText, and that
 * change also fires any TextWatcher on it, such as the remaining-count one.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class ClearInputConfirmListener implements DialogInterface.OnClickListener {

	final ClearInputClickListener listener;
	private final EditText inputText;
	
	ClearInputConfirmListener(ClearInputClickListener listener, EditText inputText) {
		this.listener = listener;
		this.inputText = inputText;
	}
	
	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		inputText.setText("");
	}

}
