/*
 * When a connection attempt returns a nonzero status for the owner's current requestId, reports it
 * through UseSignRequest.notifyNetworkError. Zero statuses and other ids are ignored.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnBuildConnectListener;

final class ConsumeQueryConnectListener implements OnBuildConnectListener {
    final UseSignRequest owner;
        
	ConsumeQueryConnectListener(UseSignRequest owner){
        this.owner = owner;
    }

    @Override
    final public void onBuildConnect(int requestId, int statusCode) {
        if (statusCode != 0) {
            if (requestId == owner.requestId) {
               UseSignRequest.notifyNetworkError(owner);
            }
        }
    }        
}
