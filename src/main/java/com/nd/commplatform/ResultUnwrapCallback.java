/*
 * Unwraps a ResponseWrapper before forwarding: the listener gets the same code with response.data,
 * or with Integer -1 when the result is null.
 */
package com.nd.commplatform;

import com.nd.net.api.model.ResponseWrapper;

final class ResultUnwrapCallback extends NdCallbackListener
{
  private final NdCallbackListener listener;
  final PlatformManager service;

  ResultUnwrapCallback(PlatformManager service, NdCallbackListener listener)
  {
    this.service = service;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    // A result of any other type throws ClassCastException here.
    ResponseWrapper response = (ResponseWrapper)result;
    if (response != null)
      this.listener.callback(code, response.data);
    else
      this.listener.callback(code, Integer.valueOf(-1));
  }
}
