/*
 * Chooses between two owner screens by the history state, checked again on each click. With no
 * account history, or an empty one, it calls showAccountHistory(); otherwise it calls
 * showAccountPicker().
 */
package com.nd.commplatform.login.ui;

import android.view.View;

import com.nd.commplatform.util.ProcessStateStore;

final class NextClickListener implements View.OnClickListener {
    
    final QuickLoginContent owner;
    
    NextClickListener(QuickLoginContent owner) {
        this.owner = owner;
    }

    NextClickListener(QuickLoginContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View v) {
        if (ProcessStateStore.accountHistory == null
                || ProcessStateStore.accountHistory.size() == 0) {
            owner.showAccountHistory();
        } else {
            owner.showAccountPicker();
        }
    }
}
