/*
 * Puts one downloaded platform icon into the ImageView it was created for. The bitmap is set only
 * when code is 0 and both the icon and its image are present. Any failure leaves the view's
 * current image in place.
 */
package com.nd.commplatform.login.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class PlatformIconCallback extends NdCallbackListener {

    final QuickLoginContent owner;
    /**
     * Each instance is bound to one view, so every icon request needs its own callback.
     */
    private ImageView iconView;
    private NdThirdPartyPlatform platform;

    
    public PlatformIconCallback(QuickLoginContent quickLoginContent, ImageView iconView,
            NdThirdPartyPlatform platform) {
        super();
        this.owner = quickLoginContent;
        this.iconView = iconView;
        this.platform = platform;
    }

    @Override
    public final void callback(int code, Object data) {
        NdIcon img = (NdIcon) data;

        if (code == 0 && img != null && img.getImg() != null) {
            iconView.setImageBitmap(img.getImg());
        }
    }

}
