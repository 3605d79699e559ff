/*
 * Continues a login after a prior step succeeds by handing the stored session key, context and
 * listener to PlatformManager.loginBySession.
 */
package com.nd.commplatform;

import android.content.Context;

final class ForwardCallback extends NdCallbackListener
{
  private final String sessionKey;
  private final Context context;
  private final NdCallbackListener listener;
  final PlatformApiFacade core;

  ForwardCallback(PlatformApiFacade core, String sessionKey, Context context, NdCallbackListener listener)
  {
    this.core = core;
    this.sessionKey = sessionKey;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    if (code == 0)
      PlatformManager.getInstance().loginBySession(this.sessionKey, null, this.context, this.listener);
    else
      NdMiscCallbackListener.finishLoginProcess(code);
  }
}
