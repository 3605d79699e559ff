/*
 * Reports failure through PromotionRequest.notifyRequestFailed when a processing error has a
 * nonzero status and matches the owner's current requestId. Other errors are dropped.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnProcessErrorListener;

final class BalanceTaskErrorListener implements OnProcessErrorListener{
	final PromotionRequest owner;
	
	BalanceTaskErrorListener(PromotionRequest owner){
		this.owner = owner;
	}
	
	@Override
	final public void onProcessError(int requestId, int statusCode, Exception ex) {
		if (requestId == owner.requestId) {
			if (statusCode != 0) {
				PromotionRequest.notifyRequestFailed(owner);
				return;
			}
		}
	}
}
