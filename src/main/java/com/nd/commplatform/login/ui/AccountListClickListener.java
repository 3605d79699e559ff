/*
 * On click, opens route 1005 and passes the owner's current platform list under key "list" in
 * params tagged 4001. The list can still be null if the platforms have not arrived yet.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;

final class AccountListClickListener implements View.OnClickListener {
    
    final QuickLoginContent owner;
    
    AccountListClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        RouteParams routeParams = new RouteParams(4001);
        routeParams.put("list", owner.platformList);
        ExitHelper.navigate(1005, routeParams);
    }
}
