/*
 * Completion callback for a CheckCodeRequest: when the finished id equals its current requestId it
 * runs onResponse, which reads and reports the server reply.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnProcessCompleteListener;

final class CheckCodeCompleteListener implements OnProcessCompleteListener {
    final CheckCodeRequest request;
    CheckCodeCompleteListener(CheckCodeRequest r) {
        request = r;
    }
    
    @Override
    public final void onProcessComplete(int request_id, int datalen) {
        if (request_id == request.requestId) {
            request.onResponse(request_id);
        }
    }
}
