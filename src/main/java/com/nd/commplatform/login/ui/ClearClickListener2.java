/*
 * Click handler that calls ExitHelper.goBack with a null argument, whichever view was clicked.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class ClearClickListener2 implements View.OnClickListener
{
    final ProtocolContent page;

    ClearClickListener2(ProtocolContent _content)
    {
        this.page = _content;
    }

    public final void onClick(View v)
    {
        ExitHelper.goBack(null);
    }

}
