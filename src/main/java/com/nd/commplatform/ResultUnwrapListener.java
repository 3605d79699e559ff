/*
 * Unwraps a SessionResult reply. On code 0 its session is saved through LoginDialogHelper. A
 * non-null result always forwards its inner value with the original code, even when the code is
 * nonzero. A null result forwards null. With a null listener, only the session save can happen.
 */
package com.nd.commplatform;

import com.nd.net.api.model.SessionResult;
import com.nd.commplatform.account.helper.LoginDialogHelper;

final class ResultUnwrapListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  ResultUnwrapListener(PlatformApiFacade owner, NdCallbackListener listener)
  {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    SessionResult sessionResult = (SessionResult)result;
    if ((code == 0) && (sessionResult != null))
      LoginDialogHelper.saveSession(sessionResult.getSession());
    if ((this.listener != null) && (sessionResult != null))
    {
      this.listener.callback(code, sessionResult.getValue());
      return;
    }
    if (this.listener != null)
      this.listener.callback(code, null);
  }
}
