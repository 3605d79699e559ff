/*
 * Finishes the dating room activity whenever its dialog is dismissed, whether by a button, the
 * back key or code.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class FinishOnDismissListener implements DialogInterface.OnDismissListener
{
    final DatingRoomActivity activity;
    
    FinishOnDismissListener(final DatingRoomActivity activity) {
        this.activity = activity;
    }
    
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
