/*
 * Any click calls the static ProtocolContent.show(); the owner QuickLoginContent plays no part in
 * the action.
 */
package com.nd.commplatform.login.ui;

import android.view.View;

final class ShowAgreementClickListener implements View.OnClickListener {

    final QuickLoginContent owner;

    ShowAgreementClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }

    ShowAgreementClickListener(QuickLoginContent owner, byte ignored) {
        this(owner);
    }

    @Override
    public final void onClick(View v) {
        ProtocolContent.show();
    }
}
