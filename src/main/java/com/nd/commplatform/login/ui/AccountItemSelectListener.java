/*
 * Handles a tap on a row of the account history dialog. It puts the chosen account into the
 * owner's account field. If the login config saves a password for that same account, it refills
 * the password field; otherwise it clears it. Rows are read by index from the shared
 * ProcessStateStore history, so the dialog must be built from that list in the same order.
 */
package com.nd.commplatform.login.ui;

import android.content.DialogInterface;

import com.nd.commplatform.util.InputHelper;
import com.nd.commplatform.util.ProcessStateStore;

final class AccountItemSelectListener implements DialogInterface.OnClickListener {
    
    final QuickLoginContent owner;
    
    AccountItemSelectListener(QuickLoginContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        // With no history, or an index past its end, the dialog just closes and the inputs are
        // left unchanged.
        if(ProcessStateStore.accountHistory == null
                || arg1 >= ProcessStateStore.accountHistory.size()) {
            arg0.cancel();
        } else {
            String oldUsername = owner.accountInput.getText().toString();
            String accountSelected = ((String) ProcessStateStore.accountHistory.get(arg1)).toString();
            // The password is only touched when the selection differs from the current text, so
            // picking the account already shown keeps a typed password.
            if(owner.loginConfig != null && (oldUsername == null || accountSelected == null
                    || !accountSelected.equals(oldUsername))) {
                String oldUserName = owner.loginConfig.getUserName();
                String tmpPwd = owner.loginConfig.getPassword();
                boolean savePwd = owner.loginConfig.isSavePassword();
                if(oldUserName != null && oldUserName.equals(accountSelected) && savePwd) {
                    if(tmpPwd != null) {
                        owner.passwordInput.setText(tmpPwd);
                    } else {
                        owner.passwordInput.setText(null);
                    }
                } else {
                    owner.passwordInput.setText(null);
                }
            }
            // The keyboard is hidden before the text changes and shown again after it, and the
            // cursor moves to the end of the chosen name.
            InputHelper.hideKeyboard(owner.accountInput);
            owner.accountInput.setText(accountSelected);
            owner.accountInput.setSelection(owner.accountInput.getText().length());
            InputHelper.showKeyboard(owner.accountInput);
            arg0.cancel();
        }
    }
}
