/*
 * Forwards the inner value of a ValueResponse with the original code. Both the result and the
 * wrapped listener are used without checks, so neither may be null.
 */
package com.nd.commplatform;

import com.nd.net.api.model.ValueResponse;

final class ResultValueListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  ResultValueListener(PlatformApiFacade owner, NdCallbackListener listener)
  {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    ValueResponse response = (ValueResponse)result;
    this.listener.callback(code, response.getValue());
  }
}
