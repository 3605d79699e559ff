/*
 * On click, goes back through ExitHelper.goBack with a null argument, the same action as the close
 * and exit listeners.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class DismissClickListener implements View.OnClickListener {
    
    final QuickLoginContent owner;
    
    DismissClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View arg0) {
        ExitHelper.goBack(null);
    }
}
