package com.nd.commplatform;

import com.nd.net.api.model.ValueResponse;

/**
 * Forwards only the response's value, with the code unchanged.
 */
final class ResultValueListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  ResultValueListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    ValueResponse localValueResponse = (ValueResponse)paramObject;
    this.listener.callback(paramInt, localValueResponse.getValue());
  }
}
