/*
 * Same action as AccountSubmitClickListener: on click, opens account registration with the current
 * account field text as the prefilled user name.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.H.ui.AccountRegisterContent;

final class RegisterAccountClickListener implements View.OnClickListener {
    
    final QuickLoginContent owner;
    
    RegisterAccountClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View v) {
        String user = owner.accountInput.getText().toString();
        AccountRegisterContent.openAccountRegister(user);
    }

}
