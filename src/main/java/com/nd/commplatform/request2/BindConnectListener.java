/*
 * Connection callback for a ChangePasswordRequest: a nonzero status for the request's current id
 * goes to notifyNetworkError, while a zero status or a different id is ignored.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnBuildConnectListener;

final class BindConnectListener implements OnBuildConnectListener {
    final ChangePasswordRequest request;
    BindConnectListener(ChangePasswordRequest r) {
        request = r;
    }
    
    @Override
    public final void onBuildConnect(int request_id, int status) { 
        if(status!=0){
            if(request_id==request.requestId)
                ChangePasswordRequest.notifyNetworkError(request);
        }
    }
}
