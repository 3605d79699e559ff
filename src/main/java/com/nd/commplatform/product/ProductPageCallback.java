/*
 * Passes every page answer to the goods page's list helper and then hides the blank view when that
 * answer holds goods.
 */
package com.nd.commplatform.product;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class ProductPageCallback extends NdCallbackListener {
	ProductPageCallback(GoodsListPage owner) {
		super();
		this.owner = owner;
	}

	final GoodsListPage owner;

	@Override
	public final void callback(int code, Object data) {
		NdPageList page = (NdPageList) data;
		// The helper is called before the check, so a failing code or an empty page still reaches
		// it.
		owner.helper.onLoadResult(code, page);
		// Goods arrived: the blank hint goes away.
		if (code == 0 && page != null && page.getTotalCount() > 0) {
			owner.hideBlankView();
		}
	}
}
