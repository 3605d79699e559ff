/*
 * Error callback for a PhoneNoRequest: it reports through notifyNetworkError when the id matches
 * requestId and errcode is nonzero, ignoring the exception.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnProcessErrorListener;

final class LoginErrorListener implements OnProcessErrorListener {
    final PhoneNoRequest request;
    LoginErrorListener(PhoneNoRequest r) {
        request = r;
    }
    
    @Override
    public final void onProcessError(int request_id, int errcode, Exception exception) {
        
        if(request_id == request.requestId && errcode!= 0){
            PhoneNoRequest.notifyNetworkError(request);
        }
    }
}
