/*
 * Gates login-config handling on a prior request: code 0 passes the stored config, context and
 * listener to PlatformManager.handleLoginConfig.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.entry.NdLoginConfig;

final class LoginConfigCallback extends NdCallbackListener
{
  private final NdLoginConfig config;
  private final Context context;
  private final NdCallbackListener listener;
  final PlatformManager service;

  LoginConfigCallback(PlatformManager service, NdLoginConfig config, Context context, NdCallbackListener listener)
  {
    this.service = service;
    this.config = config;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    if (code == 0)
      this.service.handleLoginConfig(this.config, this.context, this.listener);
    else
      this.listener.callback(code, null);
  }
}
