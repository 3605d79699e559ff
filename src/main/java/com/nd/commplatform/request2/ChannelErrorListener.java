/*
 * Error callback for a LoginStatusRequest: it calls notifyNetworkError only when both the id
 * matches requestId and errcode is nonzero; the passed exception is ignored.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnProcessErrorListener;

final class ChannelErrorListener implements OnProcessErrorListener {
    final LoginStatusRequest request;
    ChannelErrorListener(LoginStatusRequest r) {
        request = r;
    }
    
    @Override
    public final void onProcessError(int request_id, int errcode, Exception exception) {
        
        if(request_id == request.requestId && errcode!= 0){
            LoginStatusRequest.notifyNetworkError(request);
        }
    }
}
