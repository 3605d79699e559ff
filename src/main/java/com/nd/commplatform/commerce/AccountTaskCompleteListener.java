/*
 * Forwards a finished HTTP process to PurchasedProductListRequest.onRequestComplete, but only when
 * its id matches the owner's current requestId.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnProcessCompleteListener;

final class AccountTaskCompleteListener implements OnProcessCompleteListener {
	final PurchasedProductListRequest owner;
	
	AccountTaskCompleteListener(PurchasedProductListRequest owner){
		this.owner = owner;
	}
	
	@Override
	final public void onProcessComplete(int requestId, int totalSize) {
		if (requestId == owner.requestId) {
			owner.onRequestComplete(requestId);
		}
	}
}
