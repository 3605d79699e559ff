/*
 * Reports a nonzero transfer errorCode for the BindSession's current request as a -2 result with
 * no data. The exception argument is not passed on.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessErrorListener;

final class BindSessionErrorBridge implements OnProcessErrorListener
{
    final BindSession owner;
    
    BindSessionErrorBridge(BindSession bindSession)
    {
        owner = bindSession;
    }

    @Override
    public final void onProcessError(int requestID, int errorCode,
            Exception exception)
    {
        if (requestID == owner.requestId)
        {
            if (errorCode != 0)
            {
                owner.notifyResult(-2, null);
            }
        }
    }

}
