/*
 * Dismisses the captured dialog on click. Unlike DismissDialogClickListener, it does not remove
 * the dialog from the activity's dialogs collection.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class CloseDialogClickListener implements View.OnClickListener
{
    private final Dialog dialog;
    final DatingRoomActivity activity;
    
    CloseDialogClickListener(final DatingRoomActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
