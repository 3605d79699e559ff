/*
 * Routes the outcome of a login request. Code 0 records state 1 with code 0 and shows the login
 * dialog, and LoginFinishCallback ends the flow when that dialog completes. Codes -104 and -114
 * mark the user logged out, reset the stored state, clear the session, record state 1 with code
 * -12 and exit through ExitHelper. Any other code ends the login flow at once.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.account.helper.LoginDialogHelper;

final class LoginResultCallback extends NdCallbackListener
{
  private final Context context;
  private final boolean autoLogin;
  final PlatformApiFacade core;

  LoginResultCallback(PlatformApiFacade core, Context context, boolean autoLogin)
  {
    this.core = core;
    this.context = context;
    this.autoLogin = autoLogin;
  }

  @Override
  public final void callback(int code, Object result)
  {
    if (code == 0)
    {
      ProcessStateStore.setStateWithCode(1, 0);
      LoginDialogHelper.show(this.context, new LoginFinishCallback(this, this.context, code));
    }
    else if ((code == -104) || (code == -114))
    {
      PlatformManager.getInstance().setLoggedOut(this.context, true);
      ProcessStateStore.reset();
      PlatformManager.getInstance().clearSession();
      ProcessStateStore.setStateWithCode(1, -12);
      ExitHelper.exit(this.context, this.autoLogin);
    }
    else
    {
      NdMiscCallbackListener.finishLoginProcess(code);
    }
  }
}
