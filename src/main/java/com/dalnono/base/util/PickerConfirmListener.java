/*
 * Confirms the number-picker dialog. It closes the dialog, commits any typed edit, then reports
 * the picker's current value.
 */
package com.dalnono.base.util;

import android.app.Dialog;
import android.view.View;

import com.dalnono.base.ui.components.NumberPicker;

final class PickerConfirmListener implements View.OnClickListener {
    private final Dialog dialog;
    private final NumberPicker picker;
    private final DialogCallback callback;

    PickerConfirmListener(Dialog dialog, NumberPicker picker, DialogCallback callback) {
        this.dialog = dialog;
        this.picker = picker;
        this.callback = callback;
    }

    @Override
	public final void onClick(View view) {
        // The picker can still be read after dismissal because this listener keeps a reference to
        // it.
        dialog.dismiss();
        // ensure any modify on number picker in "edit" mode is saved
        picker.validateInputOnEnd(); 
        
        // A null callback means the picker only closes the dialog.
        if(callback!=null){
        	callback.onNumberSelected(picker.getCurrent());
        }  
	}
}
