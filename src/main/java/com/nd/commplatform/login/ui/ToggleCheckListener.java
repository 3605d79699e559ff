/*
 * Links a checkbox to AccountLoginContent's submit button. Checking enables and shows the button;
 * unchecking disables it and removes it from the layout (GONE). The title bar is refreshed between
 * the two steps.
 */
package com.nd.commplatform.login.ui;

import android.view.View;
import android.widget.CompoundButton;

final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    
    final AccountLoginContent owner;


    ToggleCheckListener(AccountLoginContent owner) {
        this.owner = owner;
    }

    ToggleCheckListener(AccountLoginContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        owner.submitButton.setEnabled(arg1);
        owner.notifyTitleBarStatus();
        owner.submitButton.setVisibility(arg1 ? View.VISIBLE : View.GONE);
    }
}
