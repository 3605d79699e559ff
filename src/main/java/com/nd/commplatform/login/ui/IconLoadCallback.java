/*
 * Receives the result of an icon load for a third-party platform entry and shows the bitmap in the
 * given ImageView. Only a zero code with a non-null icon and a non-null image updates the view;
 * any other result leaves the current image in place.
 */
package com.nd.commplatform.login.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class IconLoadCallback extends NdCallbackListener
{
    final AccountBinder binder;
    private ImageView iconView;
    private NdThirdPartyPlatform platform;

    public IconLoadCallback(AccountBinder accountBinder, ImageView imageView,
            NdThirdPartyPlatform ndThirdPartyPlatform)
    {
        binder = accountBinder;
        iconView = imageView;
        platform = ndThirdPartyPlatform;
    }

    public final void callback(int code, Object obj)
    {
        NdIcon icon = (NdIcon) obj;
        if (code == 0 && icon != null && icon.getImg() != null)
        {
            iconView.setImageBitmap(icon.getImg());
        }
    }
}
