/*
 * Stores the records of a loaded page on the third-party platform view and shows the page's total
 * count in its amount text. A nonzero code shows the error, and success with no data changes
 * nothing. Unlike the view's other callbacks, this one never touches the loading state.
 */
package com.nd.commplatform.G.pay;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.util.CacheCleaner;

final class RecordsCallback extends NdCallbackListener {
	RecordsCallback(ThirdPartyPlatformView owner) {
		super();
		this.owner = owner;
	}

	final ThirdPartyPlatformView owner;

	@Override
	public final void callback(int error, Object data) {
		if (error == 0 && data != null) {
			NdPageList page = (NdPageList) data;
			owner.recordList = page.getList();
			owner.amountText.setText(String.valueOf(page.getTotalCount()));
		} else if (error != 0) {
			CacheCleaner.showError(owner.getContext(), error);
		}
	}
}
