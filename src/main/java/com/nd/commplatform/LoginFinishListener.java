/*
 * Ends a login process with the reply code. Only on code 0 are the stored balance and the
 * context's cache cleared first. Any other code goes to finishLoginProcess unchanged, with nothing
 * cleared.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.util.CacheCleaner;

final class LoginFinishListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final Context context;

  LoginFinishListener(PlatformApiFacade owner, Context context)
  {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void callback(int code, Object result)
  {
    if (code == 0)
    {
      BalanceStore.getInstance().clear();
      CacheCleaner.clearCache(this.context);
    }
    NdMiscCallbackListener.finishLoginProcess(code);
  }
}
