/*
 * Puts a loaded icon into a message row's header image and stores its checksum in the row data. A
 * null icon, or an icon with no bitmap, leaves the row unchanged.
 */
package com.nd.commplatform.list;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class HeaderIconCallback extends NdCallbackListener
{
    HeaderIconCallback(MessageItemBinder owner)
    {
        super();
        this.owner = owner;
    }

    final MessageItemBinder owner;

    @Override
    public final void callback(int cmd, Object object)
    {
        NdIcon icon = (NdIcon) object;
        if (null != icon)
        {
            final Bitmap bm = icon.getImg();
            if (null != bm)
            {
                owner.data.setChecksum(icon.getCheckSum());
                owner.view.mHeader.setImageBitmap(bm);
            }
        }
    }
}
