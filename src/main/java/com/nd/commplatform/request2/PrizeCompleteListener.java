/*
 * Completion callback for a PrizeRequest: when the finished id equals the request's requestId it
 * runs onResponse; other ids are ignored.
 */
package com.nd.commplatform.request2;

import com.nd.net.http.OnProcessCompleteListener;

final class PrizeCompleteListener implements OnProcessCompleteListener {
    final PrizeRequest request;
    PrizeCompleteListener(PrizeRequest r) {
        request = r;
    }
    
    @Override
    public final void onProcessComplete(int request_id, int datalen) {
        if (request_id == request.requestId) {
            request.onResponse(request_id);
        }
    }
}
