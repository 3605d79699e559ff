/*
 * Receives the icon for one goods row's holder. Its bitmap is set on the row's head view only when
 * the code is 0 and both the icon and the bitmap are present.
 */
package com.nd.commplatform.product;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class ItemImageCallback extends NdCallbackListener {
	ItemImageCallback(GoodsListItemHolder owner) {
		super();
		this.owner = owner;
	}

	final GoodsListItemHolder owner;

	@Override
	public final void callback(int code, Object data) {
		// Without an image the default icon stays.
		NdIcon icon = (NdIcon) data;
		if (code == 0 && icon != null) {
			Bitmap bm = icon.getImg();
			if (bm != null) {
				owner.itemView.mHead.setImageBitmap(bm);
			}
		}
	}
}
