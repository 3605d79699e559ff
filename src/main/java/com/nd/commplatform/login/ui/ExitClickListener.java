/*
 * Exit action for AccountLoginContent: any click calls ExitHelper.goBack with a null argument.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class ExitClickListener implements View.OnClickListener {
    
    final AccountLoginContent owner;


    ExitClickListener(AccountLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View arg0) {
        ExitHelper.goBack(null);
    }
}
