/*
 * Any click runs ExitHelper.logout(); neither the tapped view nor the owner QuickLoginContent
 * affects what happens.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class LogoutClickListener implements View.OnClickListener {
    
    final QuickLoginContent owner;
    
    LogoutClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View arg0) {
        ExitHelper.logout();
    }
}
