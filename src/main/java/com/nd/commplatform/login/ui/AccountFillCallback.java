/*
 * Handles the result of fetching an account name for ProtocolContent. It stops the loading
 * indicator and, on code 0, stores the account in ProtocolContent.cachedAccount. The account field
 * is filled only if it is still empty.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.NdCallbackListener;

final class AccountFillCallback extends NdCallbackListener
{
    final ProtocolContent page;

    AccountFillCallback(ProtocolContent _content)
    {
        this.page = _content;
    }

    public final void callback(int code, Object data)
    {
        String account = (String) data;
        page.notifyLoadStatus(false);
        if (code == 0)
        {
            ProtocolContent.cachedAccount = account;
            String nowText = page.accountEdit.getText().toString();
            // Text the user has already typed is never overwritten.
            if (nowText.length() == 0)
            {
                page.accountEdit.setText(account);
            }
        }
    }
}
