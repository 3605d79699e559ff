/*
 * Connection callback for a PhoneNoRequest: nonzero status plus a matching request id leads to
 * notifyNetworkError; every other combination is ignored.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnBuildConnectListener;

final class LoginConnectListener implements OnBuildConnectListener {
    final PhoneNoRequest request;
    LoginConnectListener(PhoneNoRequest r) {
        request = r;
    }
    
    @Override
    public final void onBuildConnect(int request_id, int status) {
        if(status!=0){
            if(request_id==request.requestId)
                PhoneNoRequest.notifyNetworkError(request);
        }
    }
}
