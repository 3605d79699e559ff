/*
 * Puts a loaded icon into a user row's header image and stores its checksum in the row data.
 */
package com.nd.commplatform.list;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class ItemIconCallback extends NdCallbackListener
{
    ItemIconCallback(UserItemBinder owner)
    {
        super();
        this.owner = owner;
    }

    final UserItemBinder owner;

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
            else if (icon.getCheckSum() != null)
            {
                owner.data.setChecksum(icon.getCheckSum());
            }
        }
    }
}
