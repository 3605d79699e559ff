/*
 * Handles a choice in a history dialog built from a caller-supplied Vector and puts the chosen
 * entry in the owner's account field. If the entry differs from the current text, the password
 * field gets the saved password only when the login config holds that same user with password
 * saving on; otherwise it is cleared.
 */
package com.nd.commplatform.login.ui;

import android.content.DialogInterface;

import java.util.Vector;

final class AccountSelectListener implements DialogInterface.OnClickListener {
    
    private final Vector accounts;
    
    final QuickLoginContent owner;
    
    AccountSelectListener(QuickLoginContent owner, Vector accounts) {
        this.owner = owner;
        this.accounts = accounts;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        String oldUsername = owner.accountInput.getText().toString();
        // arg1 must be a valid index into accounts, so the Vector passed in has to be the one the
        // dialog rows were built from.
        String accountSelected = ((String) accounts.get(arg1)).toString();
        if(owner.loginConfig != null && (oldUsername == null || accountSelected == null
                || !accountSelected.equals(oldUsername))) {
            String oldUserName = owner.loginConfig.getUserName();
            String pwd = owner.loginConfig.getPassword();
            boolean savePwdKey = owner.loginConfig.isSavePassword();
            if(oldUserName != null && oldUserName.equals(accountSelected) && savePwdKey) {
                if(pwd != null) {
                    owner.passwordInput.setText(pwd);
                } else {
                    owner.passwordInput.setText(null);
                }
            } else {
                owner.passwordInput.setText(null);
            }
        }
        // Unlike AccountItemSelectListener, the keyboard and cursor position are left as they are.
        owner.accountInput.setText(accountSelected);
        arg0.cancel();
    }
}
