/*
 * Runs when the login dialog shown by LoginResultCallback completes, finishing a successful login.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.account.helper.LoginDialogHelper.CompletionCallback;

final class LoginFinishCallback
  implements CompletionCallback
{
  private final Context context;
  private final int code;

  LoginFinishCallback(LoginResultCallback parent, Context context, int code)
  {
    this.parent = parent;
    this.context = context;
    this.code = code;
  }

  @Override
  public final void onComplete()
  {
    // The cache is cleared and process state set to 1 before the login listener hears the saved
    // code, which is 0 on this path.
    CacheCleaner.clearCache(this.context);
    ProcessStateStore.setState(1);
    NdMiscCallbackListener.finishLoginProcess(this.code);
  }

  final LoginResultCallback parent;
}
