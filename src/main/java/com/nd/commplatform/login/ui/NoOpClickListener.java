/*
 * Click listener for SettingsContent whose onClick does nothing, so a view it is attached to
 * responds to taps with no effect.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    
    final SettingsContent owner;
    
    NoOpClickListener(SettingsContent owner) {
        this.owner = owner;
    }

    NoOpClickListener(SettingsContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View arg0) {
        
    }

}
