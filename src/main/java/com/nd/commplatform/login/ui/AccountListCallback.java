/*
 * Receives the account history result for QuickLoginContent and clears the loading state first. On
 * code 0 it stores the list in ProcessStateStore and fills the last account, or stores an empty
 * Vector when no list came back. Any other code shows an error and leaves the stored history
 * unchanged.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.Vector;

//此回调实现了对账号列表“显示”的控制
final class AccountListCallback extends NdCallbackListener {
    
    final QuickLoginContent owner;
    
    AccountListCallback(QuickLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void callback(int code, Object data) {
        ArrayList<String> arrayList = (ArrayList<String>)data;
        owner.notifyLoadStatus(false);
        if (code == 0) {
            // A null platform list means no platform result has arrived yet, so a guest login is
            // requested before the history is stored.
            if(owner.platformList == null) {
                owner.requestGuestLogin();
            }
            if(arrayList != null) {
                ProcessStateStore.accountHistory = arrayList;
                owner.fillLastAccount(arrayList);
            } else {
                ProcessStateStore.accountHistory = new Vector();
            }
        } else {
            CacheCleaner.showError(owner.getContext(), code);
        }
    }
}
