/*
 * Passes a loaded page of pay records and its error code to the owner's pageHelper; data must be
 * an NdPageList or null.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback extends NdCallbackListener {
	@Override
	public final void callback(int error, Object data) {
		NdPageList pageList = (NdPageList) data;
		this.owner.pageHelper.onLoadResult(error, pageList);
	}

	PageListCallback(PayRecordListContent owner) {
		super();
		this.owner = owner;
	}

	final PayRecordListContent owner;
}
