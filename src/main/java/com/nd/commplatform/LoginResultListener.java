/*
 * Routes a login reply three ways. Success sets stage 1 with 0 and shows the login dialog. Codes
 * -104 and -114 log the user out, reset process state and session, set stage 1 with -12, and
 * relaunch login with the reLogin flag. Every other code finishes the login process at once.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.account.helper.LoginDialogHelper;
import com.nd.commplatform.session.ExitHelper;

final class LoginResultListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final Context context;
  private final boolean reLogin;

  LoginResultListener(PlatformApiFacade owner, Context context, boolean reLogin)
  {
    this.owner = owner;
    this.context = context;
    this.reLogin = reLogin;
  }

  @Override
  public final void callback(int code, Object result)
  {
    if (code == 0)
    {
      ProcessStateStore.setStage(1, 0);
      // The login process is not finished here; that waits for LoginCompleteCallback.onComplete.
      LoginDialogHelper.showLoginDialog(this.context, new LoginCompleteCallback(this, this.context, code));
      return;
    }
    if ((code == -104) || (code == -114))
    {
      PlatformManager.getInstance().setLoggedIn(this.context, false);
      ProcessStateStore.reset();
      PlatformManager.getInstance().clearSession();
      ProcessStateStore.setStage(1, -12);
      ExitHelper.launchLogin(this.context, this.reLogin);
      return;
    }
    NdMiscCallbackListener.finishLoginProcess(code);
  }
}
