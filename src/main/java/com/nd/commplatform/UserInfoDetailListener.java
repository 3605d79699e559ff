/*
 * Wraps an NdUserInfo reply in a new NdMyUserInfoDetail and passes it on with the original code.
 * The wrapper is built even when the code is nonzero or the user info is null. With a null
 * listener nothing happens.
 */
package com.nd.commplatform;

import com.nd.commplatform.entry.NdMyUserInfoDetail;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoDetailListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  UserInfoDetailListener(PlatformApiFacade owner, NdCallbackListener listener)
  {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdUserInfo userInfo = (NdUserInfo)result;
    if (this.listener != null)
    {
      NdMyUserInfoDetail detail = new NdMyUserInfoDetail();
      detail.setUserInfo(userInfo);
      this.listener.callback(code, detail);
    }
  }
}
