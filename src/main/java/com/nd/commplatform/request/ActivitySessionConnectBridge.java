/*
 * Turns a failed-connection notice from the HTTP layer into a -2 result with no data on its
 * ActivitySession. This happens only for the session's current request; a zero connectState passes
 * silently.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnBuildConnectListener;

final class ActivitySessionConnectBridge implements OnBuildConnectListener
{
    final ActivitySession owner;
    
    ActivitySessionConnectBridge(ActivitySession activitySession)
    {
        owner = activitySession;
    }

    @Override
    public final void onBuildConnect(int requestID, int connectState)
    {
        if (connectState != 0)// fail connect
        {
            if (requestID == owner.requestId)
            {
                owner.notifyResult(-2, null);
            }
        }
    }

}
