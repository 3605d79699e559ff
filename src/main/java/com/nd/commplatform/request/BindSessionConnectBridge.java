/*
 * Turns a failed-connection notice into a -2 result with no data on its BindSession. This applies
 * only to the session's current request; a zero connectState is ignored.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnBuildConnectListener;

final class BindSessionConnectBridge implements OnBuildConnectListener
{
    final BindSession owner;
    
    BindSessionConnectBridge(BindSession bindSession)
    {
        owner = bindSession;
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
