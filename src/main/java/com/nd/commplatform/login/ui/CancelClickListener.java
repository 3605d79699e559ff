/*
 * Click handler that shows page 1007 with no parameters for any view it is attached to; unlike
 * ActionClickListener, it does not check which view was clicked.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class CancelClickListener implements View.OnClickListener
{
    final ProtocolContent panel;

    private CancelClickListener(ProtocolContent accountPanel)
    {
        this.panel = accountPanel;
    }
    
    CancelClickListener(ProtocolContent accountPanel, byte b)
    {
        this(accountPanel);
    }

    public final void onClick(View view)
    {
        ExitHelper.showPage(1007, null);
    }
}
