/*
 * Confirms the single-choice dialog by passing the shared DialogUtils.selectedItem to the
 * callback, then closing the dialog.
 */
package com.dalnono.base.util;

import android.content.DialogInterface;

final class ChoiceConfirmListener implements DialogInterface.OnClickListener {
    private final DialogCallback callback;

    ChoiceConfirmListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
	public final void onClick(DialogInterface dialog, int position) {
       // This value is seeded by showSingleChoiceDialog and updated by SingleChoiceListener on
       // each radio tap.
       callback.onChoice(DialogUtils.selectedItem);
        
        dialog.dismiss();
	}
}
