/*
 * Error callback for a PhoneRequest: a nonzero errcode for the current request id is reported as
 * result -2, and the exception is not used.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnProcessErrorListener;

final class PhoneErrorListener implements OnProcessErrorListener {
    final PhoneRequest request;
    PhoneErrorListener(PhoneRequest r) {
        request = r;
    }
    
    @Override
    public final void onProcessError(int request_id, int errcode, Exception exception) {
        
        if(request_id == request.requestId && errcode!= 0){
            PhoneRequest.notifyNetworkError(request);
        }
    }
}
