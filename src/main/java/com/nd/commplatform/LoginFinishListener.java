package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.util.BalanceStore;
import com.nd.commplatform.util.CacheCleaner;

/**
 * The balance store and cache are cleared only on success. finishLoginProcess runs for every code,
 * including failures.
 */
final class LoginFinishListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final Context context;

  LoginFinishListener(PlatformApiFacade paramPlatformApiFacade, Context paramContext)
  {
    this.owner = paramPlatformApiFacade;
    this.context = paramContext;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    if (paramInt == 0)
    {
      BalanceStore.getInstance().clear();
      CacheCleaner.clearCache(this.context);
    }
    NdMiscCallbackListener.finishLoginProcess(paramInt);
  }
}
