/*
 * Ties the agreement checkbox to ProtocolContent's title bar. The checked state enables or
 * disables the right button, and the bar is refreshed to apply it. The agreement mark is shown, or
 * made invisible while keeping its space.
 */
package com.nd.commplatform.login.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.nd.commplatform.res.ViewIds;

final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    
    final ProtocolContent owner;
    
    private AgreementCheckListener(ProtocolContent owner) {
        this.owner = owner;
    }

    /**
     * The byte parameter is ignored; it only gives the package a way to reach the private
     * constructor.
     */
    AgreementCheckListener(ProtocolContent owner, byte ignored) {
        this(owner);
    }
    

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        owner.mRightBtnEnable = arg1;
        owner.notifyTitleBarStatus();
        View findViewById = owner.findViewById(ViewIds.AGREEMENT_MARK);
        findViewById.setVisibility(arg1 ? View.VISIBLE : View.INVISIBLE);
    }

}
