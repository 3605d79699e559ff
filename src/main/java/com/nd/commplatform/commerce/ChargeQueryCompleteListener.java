/*
 * Passes a finished HTTP process to VirtualCurrencyBalanceRequest.handleResponse, but only when
 * its id equals the owner's current requestId.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnProcessCompleteListener;

final class ChargeQueryCompleteListener implements OnProcessCompleteListener {
	final VirtualCurrencyBalanceRequest owner;
	
	ChargeQueryCompleteListener(VirtualCurrencyBalanceRequest owner){
		this.owner = owner;
	}
	
	@Override
	final public void onProcessComplete(int requestId, int totalSize) {
		if (requestId == owner.requestId) {
			owner.handleResponse(requestId);
		}
	}
}
