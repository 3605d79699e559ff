/*
 * Click handler for ProtocolContent that reacts only to the page's cancel button, showing page
 * 1007 with no parameters; clicks from any other view are ignored.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class ActionClickListener implements View.OnClickListener
{
    final ProtocolContent page;

    private ActionClickListener(ProtocolContent _content)
    {
        this.page = _content;
    }
    
    ActionClickListener(ProtocolContent _content, byte b)
    {
        this(_content);
    }

    public final void onClick(View v)
    {
        if (v == this.page.cancelButton)
        {
            ExitHelper.showPage(1007, null);
        }
    }
}
