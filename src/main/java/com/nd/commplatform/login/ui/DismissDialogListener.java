/*
 * Cancels the dialog for any button index; nothing on the owning QuickLoginContent is changed.
 */
package com.nd.commplatform.login.ui;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    
    final QuickLoginContent owner;
    
    DismissDialogListener(QuickLoginContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        arg0.cancel();
    }
}
