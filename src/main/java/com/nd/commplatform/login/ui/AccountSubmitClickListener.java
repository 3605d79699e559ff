/*
 * On click, opens account registration prefilled with whatever is typed in the owner's account
 * field, which may be an empty string.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.H.ui.AccountRegisterContent;

final class AccountSubmitClickListener implements View.OnClickListener {
    
    final QuickLoginContent owner;
    
    AccountSubmitClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View arg0) {
        String string = owner.accountInput.getText().toString();
        AccountRegisterContent.openAccountRegister(string);
    }
}
