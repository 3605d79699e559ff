/*
 * Settings click handler that opens route 1002 with no route params. The tapped view and the owner
 * are not consulted, and the byte constructor just delegates.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class OpenFirstActionListener implements View.OnClickListener {
    
    final SettingsContent owner;
    
    OpenFirstActionListener(SettingsContent owner) {
        this.owner = owner;
    }

    OpenFirstActionListener(SettingsContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View arg0) {
        ExitHelper.navigate(1002, null);
    }

}
