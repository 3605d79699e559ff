/*
 * Settings click handler that opens route 1003 with no params; it matches OpenFirstActionListener
 * except for the route number.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class OpenSecondActionListener implements View.OnClickListener {
    
    final SettingsContent owner;
    
    OpenSecondActionListener(SettingsContent owner) {
        this.owner = owner;
    }

    OpenSecondActionListener(SettingsContent owner, byte ignored) {
        this(owner);
    }

    @Override
    public final void onClick(View arg0) {
        ExitHelper.navigate(1003, null);
    }

}
