/*
 * Swallows every completion: callback ignores both its code and its result, so nothing is passed
 * on.
 */
package com.nd.commplatform;

final class DiscardCallback extends NdCallbackListener
{
  final PlatformApiFacade core;

  DiscardCallback(PlatformApiFacade core)
  {
    this.core = core;
  }

  @Override
  public final void callback(int code, Object result)
  {
  }
}
