/*
 * Dismisses the captured dialog on click, then removes it from the activity's dialogs collection
 * so the collection matches the dialogs still open.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener
{
    private final Dialog dialog;
    final DatingRoomActivity activity;
    
    DismissDialogClickListener(final DatingRoomActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    public final void onClick(final View view) {
        this.dialog.dismiss();
        this.activity.dialogs.remove(this.dialog);
    }
}
