/*
 * Connection callback for a SubmitCodeRequest: a nonzero status for the request's current id is
 * reported as result -2 through notifyNetworkError.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnBuildConnectListener;

final class SubmitCodeConnectListener implements OnBuildConnectListener {
    final SubmitCodeRequest request;
    SubmitCodeConnectListener(SubmitCodeRequest r) {
        request = r;
    }
    
    @Override
    public final void onBuildConnect(int request_id, int status) {
        if(status!=0){
            if(request_id==request.requestId)
                SubmitCodeRequest.notifyNetworkError(request);
        }
    }
}
