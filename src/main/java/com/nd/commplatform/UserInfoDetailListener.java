package com.nd.commplatform;

import com.nd.commplatform.entry.NdMyUserInfoDetail;
import com.nd.commplatform.entry.NdUserInfo;

/**
 * Wraps the received NdUserInfo in a new NdMyUserInfoDetail and forwards it with the same code,
 * even on failure. A null listener drops the result.
 */
final class UserInfoDetailListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;

  UserInfoDetailListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdUserInfo localNdUserInfo = (NdUserInfo)paramObject;
    if (this.listener != null)
    {
      NdMyUserInfoDetail localNdMyUserInfoDetail = new NdMyUserInfoDetail();
      localNdMyUserInfoDetail.setUserInfo(localNdUserInfo);
      this.listener.callback(paramInt, localNdMyUserInfoDetail);
    }
  }
}
