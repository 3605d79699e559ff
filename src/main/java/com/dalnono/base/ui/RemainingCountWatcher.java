/*
 * Keeps a counter view showing how many of 100 characters remain in the input. Only onTextChanged
 * acts; the other two callbacks are empty.
 */
package com.dalnono.base.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

final class RemainingCountWatcher implements TextWatcher {

	final PropApplyClickListener listener;
	private final EditText inputText;
	private final TextView countView;
	
	RemainingCountWatcher(PropApplyClickListener listener, EditText inputText, TextView countView) {
		this.listener = listener;
		this.inputText = inputText;
		this.countView = countView;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		/** 剩余字数 **/
        int remainingCount = 100 - inputText.getText().length();
        // The length is read from the EditText itself. Example: 30 characters shows 70, and 105
        // characters shows -5.
        countView.setText(String.valueOf(remainingCount));	        
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {

	}

}
