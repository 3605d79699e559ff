/*
 * When the exit confirmation is accepted, sends the leave presence through
 * DatingRoomActivity.sendLeavePresence first and only then finishes the activity.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
    final DatingRoomActivity activity;
    
    ExitConfirmListener(final DatingRoomActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        DatingRoomActivity.sendLeavePresence(this.activity);
        this.activity.finish();
    }
}
