/*
 * Connection callback for a PhoneRequest: a nonzero status on the current request id is reported
 * as result -2 via notifyNetworkError.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnBuildConnectListener;

final class PhoneConnectListener implements OnBuildConnectListener {
    final PhoneRequest request;
    PhoneConnectListener(PhoneRequest r) {
        request = r;
    }
    
    @Override
    public final void onBuildConnect(int request_id, int status) {
        if(status!=0){
            if(request_id==request.requestId)
                PhoneRequest.notifyNetworkError(request);
        }
    }
}
