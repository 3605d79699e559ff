/*
 * One listener shared by several AccountLoginContent views, which it tells apart by identity. The
 * agreement text opens route 1007 and the submit button calls submit(). The login button returns
 * to the control center or opens the account center, depending on fromControlCenter. Popups are
 * dismissed first whichever view was tapped.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class ButtonsClickListener implements View.OnClickListener {
    final AccountLoginContent owner;


    ButtonsClickListener(AccountLoginContent owner) {
        this.owner = owner;
    }

    ButtonsClickListener(AccountLoginContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View v) {
        ExitHelper.dismissPopups();
        if(v == owner.agreementText) {
            ExitHelper.navigate(1007, null);
        } else if(v == owner.submitButton) {
            owner.submit();
        } else if(v == owner.loginButton) {
            boolean fromControlCenter = owner.fromControlCenter;
            if(fromControlCenter) {
                // Only reached when the flag is true, so true is always passed here.
                ExitHelper.returnToControlCenter(fromControlCenter);
            } else {
                QuickLoginContent.openAccountCenter();
            }
        }
    }
}
