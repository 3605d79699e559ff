/*
 * Forwards a finished HTTP process to ProductOwnershipRequest.onRequestComplete, but only when its
 * id matches the owner's current requestId.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnProcessCompleteListener;

final class LoginTaskCompleteListener implements OnProcessCompleteListener {
	final ProductOwnershipRequest owner;
	
	LoginTaskCompleteListener(ProductOwnershipRequest owner){
		this.owner = owner;
	}
	
	@Override
	final public void onProcessComplete(int requestId, int totalSize) {
		if (requestId == owner.requestId) {
			owner.onRequestComplete(requestId);
		}
	}
}
