/*
 * Forwards a click to ProtocolContent.confirm(). The byte constructor lets the package create it
 * while the single-argument one stays private.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    
    final ProtocolContent owner;
    
    private ConfirmClickListener(ProtocolContent owner) {
        this.owner = owner;
    }

    ConfirmClickListener(ProtocolContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View arg0) {
        owner.confirm();
    }

}
