/*
 * Sets a downloaded icon on the product page's icon view. A nonzero code, a null icon or a missing
 * bitmap leaves the view as it was, and no error is shown.
 */
package com.nd.commplatform.product;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class ProductImageCallback extends NdCallbackListener {
	ProductImageCallback(ProductDetailPage owner) {
		super();
		this.owner = owner;
	}

	final ProductDetailPage owner;

	@Override
	public final void callback(int code, Object data) {
		NdIcon icon = (NdIcon) data;
		if (code == 0 && icon != null) {
			Bitmap bm = icon.getImg();
			if (bm != null) {
				owner.iconView.setImageBitmap(bm);
			}
		}
	}
}
