/*
 * Handles the answer for the app's currency. On success it wraps the currency in a new balance
 * object, stores that on the goods page and builds the list adapter; on failure it shows the
 * error.
 */
package com.nd.commplatform.product;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.util.CacheCleaner;

/** The app's currency prices the goods when no balance could be had. */
final class AppCurrencyCallback extends NdCallbackListener {
	AppCurrencyCallback(GoodsListPage owner) {
		super();
		this.owner = owner;
	}

	final GoodsListPage owner;

	@Override
	public final void callback(int code, Object data) {
		owner.notifyLoadStatus(false);
		if (code == 0 && data != null) {
			// No amount is set here, only the currency, so the prices can show its unit and name.
			NdVirtualCurrencyBalance balance = new NdVirtualCurrencyBalance();
			balance.setCurrency((NdVirtualCurrency) data);
			owner.balance = balance;
			owner.initAdapter();
		} else {
			CacheCleaner.showError(owner.getContext(), code);
		}
	}
}
