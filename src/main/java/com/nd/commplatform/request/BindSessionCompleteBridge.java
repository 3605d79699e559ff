/*
 * Forwards completion callbacks from the HTTP layer to a BindSession. Callbacks for any id other
 * than the session's current requestId are dropped.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class BindSessionCompleteBridge implements OnProcessCompleteListener
{
    final BindSession owner;
    
    BindSessionCompleteBridge(BindSession bindSession)
    {
        owner = bindSession;
    }

    @Override
    public final void onProcessComplete(int requestID, int state)
    {
        if (requestID == owner.requestId)
        {
            owner.handleComplete(requestID);
        }
    }
}
