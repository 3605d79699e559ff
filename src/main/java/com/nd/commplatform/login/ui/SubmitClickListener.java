/*
 * Sends AccountLoginContent2's typed account and password to PlatformManager.login for the chosen
 * platform, with the platform type parsed as an int.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.PlatformManager;

final class SubmitClickListener implements View.OnClickListener {
    
    final AccountLoginContent2 owner;
    
    private SubmitClickListener(AccountLoginContent2 owner) {
        this.owner = owner;
    }

    SubmitClickListener(AccountLoginContent2 owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View v) {
        String sAccountInput = owner.accountInput.getText().toString();
        String sPasswordInput = owner.passwordInput.getText().toString();
        // The callback keeps the typed account and is registered with the owner's frame through
        // add() before login starts, the same order loadHistory uses.
        ThirdAccountLoginCallback aCallBack = new ThirdAccountLoginCallback(this, sAccountInput);
        owner.notifyLoadStatus(false);
        owner.add(1, aCallBack, true);
        owner.notifyLoadStatus(true);
        // platform must be set and its type numeric; otherwise an exception is thrown before login
        // is called.
        PlatformManager.getInstance().login(
                Integer.parseInt(owner.platform.getType()), sAccountInput, sPasswordInput, false,
                owner.getContext(), aCallBack);
    }
}
