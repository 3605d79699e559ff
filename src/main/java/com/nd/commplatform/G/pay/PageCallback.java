/*
 * Forwards each page-load answer of the recharge record list, the code and the NdPageList alike,
 * to the list's presenter, which decides what to show; a null answer passes on as a null page.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageCallback extends NdCallbackListener {
	PageCallback(RechargeRecordListView owner) {
		super();
		this.owner = owner;
	}

	final RechargeRecordListView owner;

	@Override
	public final void callback(int error, Object data) {
		owner.listPresenter.onLoadResult(error, (NdPageList) data);
	}
}
