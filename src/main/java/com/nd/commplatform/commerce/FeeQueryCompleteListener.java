/*
 * Passes a finished HTTP process to PurchaseRequest.handleResponse, but only when its id equals
 * the owner's current requestId.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnProcessCompleteListener;

final class FeeQueryCompleteListener implements OnProcessCompleteListener {
	final PurchaseRequest owner;
	
	FeeQueryCompleteListener(PurchaseRequest owner){
		this.owner = owner;
	}
	
	@Override
	final public void onProcessComplete(int requestId, int totalSize) {
		if (requestId == owner.requestId) {
			owner.handleResponse(requestId);
		}
	}
}
