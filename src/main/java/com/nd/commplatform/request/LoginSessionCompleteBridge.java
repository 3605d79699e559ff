/*
 * Forwards completion callbacks from the HTTP layer to a LoginSession. Only the callback whose id
 * equals the session's current requestId reaches handleComplete.
 */
package com.nd.commplatform.request;

import com.nd.net.http.OnProcessCompleteListener;

final class LoginSessionCompleteBridge implements OnProcessCompleteListener
{
    final LoginSession owner;
    
    LoginSessionCompleteBridge(LoginSession loginSession)
    {
        owner = loginSession;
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
