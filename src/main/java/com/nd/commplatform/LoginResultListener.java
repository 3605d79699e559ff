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

  LoginResultListener(PlatformApiFacade paramPlatformApiFacade, Context paramContext, boolean paramBoolean)
  {
    this.owner = paramPlatformApiFacade;
    this.context = paramContext;
    this.reLogin = paramBoolean;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    // On success, sets stage (1, 0) and shows the login dialog. The login finishes later, in
    // LoginCompleteCallback.
    if (paramInt == 0)
    {
      ProcessStateStore.setStage(1, 0);
      LoginDialogHelper.showLoginDialog(this.context, new LoginCompleteCallback(this, this.context, paramInt));
      return;
    }
    // For -104 or -114, state and session are reset and login is relaunched. finishLoginProcess is
    // not called on this path.
    if ((paramInt == -104) || (paramInt == -114))
    {
      PlatformManager.getInstance().setLoggedIn(this.context, false);
      ProcessStateStore.reset();
      PlatformManager.getInstance().clearSession();
      ProcessStateStore.setStage(1, -12);
      ExitHelper.launchLogin(this.context, this.reLogin);
      return;
    }
    NdMiscCallbackListener.finishLoginProcess(paramInt);
  }
}
