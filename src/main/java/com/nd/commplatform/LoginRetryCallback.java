/*
 * Ends a login after a login-config fetch: state is set to 1, then a successful fetch reports -30
 * and a failed fetch reports its own code.
 */
package com.nd.commplatform;

import com.nd.commplatform.util.ProcessStateStore;

final class LoginRetryCallback extends NdCallbackListener
{
  final LoginCheckCallback parent;

  LoginRetryCallback(LoginCheckCallback parent)
  {
    this.parent = parent;
  }

  @Override
  public final void callback(int code, Object result)
  {
    ProcessStateStore.setState(1);
    if (code == 0)
      NdMiscCallbackListener.finishLoginProcess(-30);
    else
      NdMiscCallbackListener.finishLoginProcess(code);
  }
}
