package com.nd.commplatform;

import com.nd.net.api.model.SessionResult;
import com.nd.commplatform.account.helper.LoginDialogHelper;

/**
 * Saves the session on success, then forwards the inner value with the same code. A null result
 * forwards null. With no listener, only the session is saved.
 */
final class ResultUnwrapListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  ResultUnwrapListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    SessionResult localSessionResult = (SessionResult)paramObject;
    if ((paramInt == 0) && (localSessionResult != null))
      LoginDialogHelper.saveSession(localSessionResult.getSession());
    if ((this.listener != null) && (localSessionResult != null))
    {
      this.listener.callback(paramInt, localSessionResult.getValue());
      return;
    }
    if (this.listener != null)
      this.listener.callback(paramInt, null);
  }
}
