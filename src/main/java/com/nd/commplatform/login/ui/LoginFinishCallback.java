/*
 * Completion hook for the login dialog opened by LoginCallback; when the dialog completes, it
 * calls ExitHelper.finish().
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.account.helper.LoginDialogHelper.CompletionCallback;
import com.nd.commplatform.session.ExitHelper;

final class LoginFinishCallback implements CompletionCallback
{
    final LoginCallback loginCallback;

    LoginFinishCallback(LoginCallback _loginCallback)
    {
        loginCallback = _loginCallback;
    }

    @Override
    public final void onComplete()
    {
        ExitHelper.finish();
    }
}
