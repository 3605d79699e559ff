/*
 * Completion callback for a VerifyCodeRequest: it calls handleResponse for a finished id only when
 * it equals the request's current requestId.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnProcessCompleteListener;

final class ResetCompleteListener implements OnProcessCompleteListener {
    final VerifyCodeRequest request;
    ResetCompleteListener(VerifyCodeRequest r) {
        request = r;
    }
    
    @Override
    public final void onProcessComplete(int request_id, int datalen) {
        if (request_id == request.requestId) {
            request.handleResponse(request_id);
        }
    }
}
