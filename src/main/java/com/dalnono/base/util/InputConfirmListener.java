/*
 * Confirms the text-input dialog by handing the typed text to the callback.
 */
package com.dalnono.base.util;

import android.content.DialogInterface;
import android.widget.EditText;

final class InputConfirmListener implements DialogInterface.OnClickListener {
    private final DialogCallback callback;
    private final EditText input;

    InputConfirmListener(DialogCallback callback, EditText input) {
        this.callback = callback;
        this.input = input;
    }

    @Override
	public final void onClick(DialogInterface dialog, int position) {
       // This is registered only on the positive button. The check keeps another button from
       // forwarding text if the listener is reused.
       if(position==DialogInterface.BUTTON_POSITIVE){
        	// The text has already been capped by the dialog's LengthFilter.
        	callback.onInput(input.getText().toString());
       }
	}
}
