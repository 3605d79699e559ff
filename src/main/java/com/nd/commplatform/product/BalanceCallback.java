package com.nd.commplatform.product;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

/** The balance for the header row; without it the app's own currency is loaded for the prices. */
final class BalanceCallback extends NdCallbackListener {
	BalanceCallback(GoodsListPage owner) {
		super();
		this.owner = owner;
	}

	final GoodsListPage owner;

	@Override
	public final void callback(int code, Object data) {
		owner.notifyLoadStatus(false);
		if (code == 0 && data != null) {
			owner.balance = (NdVirtualCurrencyBalance) data;
			owner.initAdapter();
		} else {
			owner.loadProducts();
		}
	}
}
