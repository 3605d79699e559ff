/*
 * Submits a phone number (command 56, parameter PhoneNo) to the server and reports only a result
 * code. submitPhoneNo stores the number, context and callback, registers listeners and sends
 * through the shared HttpManager. It keeps the response buffer under the returned id. Unlike the
 * sibling requests, every valid response reaches the callback with null data. The switch only
 * logs, and for code 2 clears login state, before a single notifyResult reports the code.
 */
package com.nd.commplatform.request2;

import android.content.Context;

import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class PhoneNoRequest extends BaseRequest
{
    private ListenerSet listenerSet;
    private ResponseParser response;
    private String phoneNo;
    /**
     * Holds the id of the latest send; submitPhoneNo overwrites it.
     */
    int requestId;
    private final short commandCode = 56;
    private HashMap pendingRequests = new HashMap();
    
    final void handleResponse(int id)
    {
        // Fetch the buffer before cancelRequest removes it from pendingRequests.
        ResponseHolder buffer = (ResponseHolder) this.pendingRequests.get(id);
        cancelRequest();
        // A missing or empty body gives -3, as does data that fails validation below.
        if ((buffer.getData() == null) || (buffer.getData().length == 0))
        {
            notifyResult(-3, null);
            return;
        }
        this.response = new ResponseParser(buffer.getData());
        if (!this.response.isValid())
        {
            Logger.error(tag, "Invalid data!", context);
            notifyResult(-3, null);
            return;
        }
        int i = this.response.getResultCode();
        // No branch returns or reports. Case 0 is last, so it needs no break, and all three paths
        // reach the notifyResult below.
        switch (i)
        {
            default:
                Logger.error(tag, "this error code is " + i, context);
                break;
            case 2:
                Logger.error(tag, "this error code is " + i, context);
                // Code 2 resets the shared login state before the code is reported.
                SessionState.loggedIn = false;
                SessionState.sessionId = null;
                break;
            case 0:
                Logger.debug(tag, "success request data!", context);          
        }
        // Reports, e.g., 0 for success or 2 after the session was cleared, always with null data.
        notifyResult(i, null);
    }

    private HashMap buildParams()
    {
        Logger.debug("TAG", "Set request parameters!", context);
        ParamMap params = new ParamMap();
        // The number is sent exactly as given; no check or formatting happens here.
        params.putParam("PhoneNo", this.phoneNo);
        return params;
    }

    private void initListeners()
    {
        this.listenerSet = new ListenerSet();
        this.listenerSet.addListener(new LoginCompleteListener(this));
        this.listenerSet.addListener(new LoginConnectListener(this));
        this.listenerSet.addListener(new LoginErrorListener(this));
    }

    private byte[] buildRequest()
    {
        return new RequestBuilder((byte) 2, commandCode, context)
                .buildWithParams(buildParams());
    }

    private int sendRequest()
    {
        ResponseHolder buffer = new ResponseHolder();
        HttpManager manager = HttpManager.getInstance();
        this.requestId = manager.send(NetworkConfig.serverAddress, buildRequest(), buffer,
                this.listenerSet, this.context);
        // Keyed by id so handleResponse can look the buffer up when the request completes.
        this.pendingRequests.put(this.requestId, buffer);
        return this.requestId;
    }

    private void cancelRequest()
    {
        try
        {
            HttpManager manager = HttpManager.getInstance();
            manager.cancel(this.requestId, this.listenerSet);
            // Cancels requestId, not the id handed to handleResponse, and drops its buffer;
            // exceptions are only printed.
            this.pendingRequests.remove(this.requestId);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the request id immediately; the result comes through the listener later.
     */
    public int submitPhoneNo(String phoneNo, Context c,NdCallbackListener listener)
    {
        this.phoneNo = phoneNo;
        this.context = c;
        this.listener = listener;
        initListeners();
        Logger.debug(tag, "begin request data!", this.context);
        return sendRequest();
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(PhoneNoRequest request) {
        // -2 matches the code the session bridges use for connection and transfer failures.
        request.notifyResult(-2, null);
    }
}
