/*
 * Handles the balance reply. Loading is cleared first, and a balance is shown with two decimals,
 * for example 12.5 as 12.50. Errors are shown by code, and a success with no data changes nothing.
 */
package com.nd.commplatform.G.pay;

import java.text.DecimalFormat;

import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class BalanceCallback extends NdCallbackListener {
	BalanceCallback(ThirdPartyPlatformView owner) {
		super();
		this.owner = owner;
	}

	final ThirdPartyPlatformView owner;

	@Override
	public final void callback(int error, Object data) {
		owner.notifyLoadStatus(false);
		if (error == 0 && data != null) {
			owner.balanceText.setText(new DecimalFormat("0.00").format(((NdVirtualCurrencyBalance) data).getBalance()));
		} else if (error != 0) {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
