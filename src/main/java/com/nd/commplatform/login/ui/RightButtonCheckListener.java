/*
 * Copies a compound button's checked state into the panel's mRightBtnEnable and then asks the
 * panel to refresh its title bar, so that the refresh reads the new value.
 */
package com.nd.commplatform.login.ui;

import android.widget.CompoundButton;

final class RightButtonCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final ProtocolContent panel;

    private RightButtonCheckListener(ProtocolContent accountPanel)
    {
        this.panel = accountPanel;
    }
    
    RightButtonCheckListener(ProtocolContent accountPanel, byte b)
    {
        this(accountPanel);
    }

    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked)
    {
        panel.mRightBtnEnable = isChecked;
        panel.notifyTitleBarStatus();
    }

}
