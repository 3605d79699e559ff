/*
 * Forwards completion callbacks from the HTTP layer to an ActivitySession. It passes on only those
 * whose request id matches the session's current requestId, and ignores the rest.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class ActivitySessionCompleteBridge implements OnProcessCompleteListener
{
    final ActivitySession owner;
    
    ActivitySessionCompleteBridge(ActivitySession activitySession)
    {
        owner = activitySession;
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
