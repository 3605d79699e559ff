/*
 * When its dialog is dismissed, wraps an Ignore element in a DatingIgnore and sends it through
 * sendDatingMessage.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

import com.dalnono.base.model.xmpp.DatingIgnore;
import com.dalnono.base.model.xmpp.element.Ignore;

final class IgnoreOnDismissListener implements DialogInterface.OnDismissListener
{
    final DatingRoomActivity activity;
    
    IgnoreOnDismissListener(final DatingRoomActivity activity) {
        this.activity = activity;
    }
    
    public final void onDismiss(final DialogInterface dialogInterface) {
        final DatingIgnore datingIgnore = new DatingIgnore();
        final Ignore ignore = new Ignore();
        // The round is read when the dialog closes, not when the listener is built, so the message
        // carries the round current at dismissal.
        ignore.setRound(this.activity.round);
        datingIgnore.setIgnore(ignore);
        this.activity.sendDatingMessage(datingIgnore);
    }
}
