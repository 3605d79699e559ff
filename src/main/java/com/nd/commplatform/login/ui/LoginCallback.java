/*
 * Finishes a login request for ProtocolContent. It always calls remove(2) and stops the loading
 * indicator first. On success it clears the cached account, records states 1 and 3 with code 0,
 * and shows the login dialog, whose completion calls ExitHelper.finish. On failure it shows the
 * error and re-enables the confirm button.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.NdCallbackListener;

final class LoginCallback extends NdCallbackListener
{
    final ProtocolContent page;

    LoginCallback(ProtocolContent _content)
    {
        this.page = _content;
    }

    public final void callback(int errCode, Object data)
    {
        page.remove(2);
        page.notifyLoadStatus(false);
        if (errCode == 0)
        {
            ProtocolContent.cachedAccount = null;
            ProcessStateStore.setState(1, errCode);
            ProcessStateStore.setState(3, errCode);
            LoginDialogHelper.show(page, new LoginFinishCallback(this));
            return;
        }
        CacheCleaner.showError(page.getContext(), errCode);
        page.findViewById(ViewIds.confirm_button).setEnabled(true);
    }
}
