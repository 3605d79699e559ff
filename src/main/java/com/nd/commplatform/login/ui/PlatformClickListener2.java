/*
 * Opens the login page for a clicked third-party platform. The view's tag must be a non-null
 * NdThirdPartyPlatform, or the cast or call throws. The tag is put under "platform" in a
 * RouteParams created with 4002. Login type 1 then goes to page 1008 and any other type to page
 * 1012.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class PlatformClickListener2 implements View.OnClickListener
{
    final AccountBinder binder;

    private PlatformClickListener2(AccountBinder accountBinder)
    {
        this.binder = accountBinder;
    }
    
    PlatformClickListener2(AccountBinder accountBinder, byte b)
    {
        this(accountBinder);
    }

    public final void onClick(View view)
    {
        RouteParams paramsPack = new RouteParams(4002);
        paramsPack.put("platform", view.getTag());
        if (((NdThirdPartyPlatform) view.getTag()).getLoginType() == 1)
        {
            ExitHelper.showPage(1008, paramsPack);
        }
        else
        {
            ExitHelper.showPage(1012, paramsPack);
        }
    }
}
