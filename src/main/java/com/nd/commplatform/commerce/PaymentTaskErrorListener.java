/*
 * Reports a processing error through ProductInfoRequest.notifyNetworkError when its status is
 * nonzero and it matches the owner's current requestId. Other errors are dropped.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnProcessErrorListener;

final class PaymentTaskErrorListener implements OnProcessErrorListener{
	final ProductInfoRequest owner;
	
	PaymentTaskErrorListener(ProductInfoRequest owner){
		this.owner = owner;
	}
	
	@Override
	final public void onProcessError(int requestId, int statusCode, Exception ex) {
		if (requestId == owner.requestId) {
			if (statusCode != 0) {
				ProductInfoRequest.notifyNetworkError(owner);
				return;
			}
		}
	}
}
