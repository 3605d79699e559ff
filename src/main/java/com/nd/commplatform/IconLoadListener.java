/*
 * Turns an NdIcon reply into a local file path for the wrapped listener, or reports -2004 with
 * null when no path can be produced. An icon without image data yields the default portrait path
 * only when its checksum equals the fixed sentinel string. An icon with data is looked up by id,
 * dimension and checksum through PlatformApiFacade.getExistingIconPath.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.entry.NdIcon;

final class IconLoadListener extends NdCallbackListener
{
  final PlatformApiFacade owner;
  private final NdCallbackListener listener;
  private final Context context;
  private final int dimension;

  IconLoadListener(PlatformApiFacade owner, NdCallbackListener listener, Context context, int dimension)
  {
    this.owner = owner;
    this.listener = listener;
    this.context = context;
    this.dimension = dimension;
  }

  @Override
  public final void callback(int code, Object result)
  {
    NdIcon icon = (NdIcon)result;
    // The listener is used here without a null check, so it must be non-null.
    if (this.listener.isDestroy())
      return;
    if (code != 0)
    {
      this.listener.callback(-2004, null);
      return;
    }
    String checkSum = icon.getCheckSum();
    if (icon.getImg() == null)
    {
      if ((checkSum != null) && (checkSum.equals("ffffffffffffffffffffffffffffffff")))
      {
        String defaultPath = PlatformApiFacade.getPortraitIconPath(this.context, this.dimension);
        // A null default path falls through to the -2004 report below.
        if (defaultPath != null)
        {
          this.listener.callback(0, defaultPath);
          return;
        }
      }
      this.listener.callback(-2004, null);
      return;
    }
    // A null checksum is looked up as an empty string.
    String iconPath = PlatformApiFacade.getExistingIconPath(icon.getId(), icon.getDimension(), checkSum == null ? "" : checkSum);
    if (iconPath == null)
    {
      this.listener.callback(-2004, null);
      return;
    }
    this.listener.callback(0, iconPath);
  }
}
