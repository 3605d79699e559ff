/*
 * When a connection attempt returns a nonzero status for the owner's current requestId, reports
 * failure through PurchasedProductListRequest.notifyRequestFailed. A zero status or another
 * request's id is ignored.
 */
package com.nd.commplatform.commerce;

import com.nd.net.http.OnBuildConnectListener;

final class AccountTaskConnectListener implements OnBuildConnectListener {
    final PurchasedProductListRequest owner;
        
	AccountTaskConnectListener(PurchasedProductListRequest owner){
        this.owner = owner;
    }

    @Override
    final public void onBuildConnect(int requestId, int statusCode) {
        if (statusCode != 0) {
            if (requestId == owner.requestId) {
               PurchasedProductListRequest.notifyRequestFailed(owner);
            }
        }
    }        
}
