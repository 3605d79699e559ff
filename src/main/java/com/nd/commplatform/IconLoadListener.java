package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.entry.NdIcon;

/**
 * Turns an icon fetch into a local file path for the wrapped listener. Every failure is reported
 * as -2004 with null.
 */
final class IconLoadListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;
  private final Context context;
  private final int dimension;

  IconLoadListener(PlatformApiFacade paramPlatformApiFacade, NdCallbackListener paramNdCallbackListener, Context paramContext, int paramInt)
  {
    this.owner = paramPlatformApiFacade;
    this.listener = paramNdCallbackListener;
    this.context = paramContext;
    this.dimension = paramInt;
  }

  @Override
  public final void callback(int paramInt, Object paramObject)
  {
    NdIcon localNdIcon = (NdIcon)paramObject;
    // Once the wrapped listener is destroyed, nothing is reported.
    if (this.listener.isDestroy())
      return;
    if (paramInt != 0)
    {
      this.listener.callback(-2004, null);
      return;
    }
    String str1 = localNdIcon.getCheckSum();
    if (localNdIcon.getImg() == null)
    {
      // An icon without an image succeeds only when its checksum is the all-f value and a default
      // icon exists for this dimension.
      if ((str1 != null) && (str1.equals("ffffffffffffffffffffffffffffffff")))
      {
        String str2 = PlatformApiFacade.getPortraitIconPath(this.context, this.dimension);
        if (str2 != null)
        {
          this.listener.callback(0, str2);
          return;
        }
      }
      this.listener.callback(-2004, null);
      return;
    }
    // A null checksum is passed on as an empty string.
    String str3 = PlatformApiFacade.getExistingIconPath(localNdIcon.getId(), localNdIcon.getDimension(), str1 == null ? "" : str1);
    if (str3 == null)
    {
      this.listener.callback(-2004, null);
      return;
    }
    this.listener.callback(0, str3);
  }
}
