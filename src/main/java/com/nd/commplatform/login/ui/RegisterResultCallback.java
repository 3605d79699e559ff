/*
 * Handles the result of AccountLoginContent's submit and hides both the frame loading state and
 * the login progress dialog first. On code 0 it sets states 1 and 3 in ProcessStateStore to -31,
 * then either finishes login toward the control center or goes back. On failure it shows the error
 * and enables the submit button again so the user can retry.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.account.helper.LoginDialogHelper;

final class RegisterResultCallback extends NdCallbackListener {
    
    final AccountLoginContent owner;
    
    RegisterResultCallback(AccountLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void callback(int code, Object data) {
        owner.notifyLoadStatus(false);
        LoginDialogHelper.setProgressVisible(false);
        if(code == 0) {
            ProcessStateStore.setState(1, -31);
            ProcessStateStore.setState(3, -31);
            boolean fromControlCenter = owner.fromControlCenter;
            if(fromControlCenter) {
                // Only reached when the flag is true, so true is always passed.
                ExitHelper.finishLogin(fromControlCenter);
            } else {
                ExitHelper.goBack(null);
            }
        } else {
            CacheCleaner.showError(owner.getContext(), code);
            owner.submitButton.setEnabled(true);
        }
    }
}
