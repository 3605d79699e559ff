/*
 * Runs once the login dialog finishes after a successful login. It clears cached data for the
 * context, sets ProcessStateStore to stage 1, and only then ends the login process with the code
 * captured at construction, which LoginResultListener passes as 0.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.account.helper.LoginDialogHelper;

final class LoginCompleteCallback
  implements LoginDialogHelper.CompletionCallback
{
  final LoginResultListener owner;
  private final Context context;
  private final int code;

  LoginCompleteCallback(LoginResultListener owner, Context context, int code)
  {
    this.owner = owner;
    this.context = context;
    this.code = code;
  }

  @Override
  public final void onComplete()
  {
    CacheCleaner.clearCache(this.context);
    ProcessStateStore.setStage(1);
    NdMiscCallbackListener.finishLoginProcess(this.code);
  }
}
