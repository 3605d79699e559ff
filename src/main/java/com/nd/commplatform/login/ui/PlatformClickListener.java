/*
 * Opens route 1012 for the platform stored in the tapped view's tag, passed under key "platform"
 * in params tagged 4002. That is where AccountLoginContent2 and ThirdPartyWebContent read it from.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;

final class PlatformClickListener implements View.OnClickListener {

    final QuickLoginContent owner;

    PlatformClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }   

    @Override
    public final void onClick(View v) {
        RouteParams routeParams = new RouteParams(4002);
        routeParams.put("platform", v.getTag());
        ExitHelper.navigate(1012, routeParams);
    }

}
