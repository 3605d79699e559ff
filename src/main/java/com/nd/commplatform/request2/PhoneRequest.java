/*
 * Sends a single phone number to the server and reports the reply's result code to the caller's
 * listener, never with a result object. submit stores the number, builds a new listener set bound
 * to this object and sends the encoded body, recording the response holder by request id. The
 * listener classes route matching callbacks back into onResponse or notifyNetworkError. onResponse
 * unregisters the id first, turns empty or invalid data into -3, and on code 2 logs the session
 * out in SessionState.
 */
package com.nd.commplatform.request2;

import android.content.Context;

import com.nd.net.http.ResponseHolder;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class PhoneRequest extends BaseRequest {
    /**
     * Type value handed to RequestBuilder for each body this class builds.
     */
    private final short requestType;
    private String phoneNo;
    private ResponseParser response;
    /**
     * Read by the listener classes to filter callbacks; a later submit replaces it, so earlier ids
     * stop matching.
     */
    int requestId;
    private ListenerSet callbacks;
    /**
     * Request id to the ResponseHolder that HttpManager.send fills; entries are removed by
     * cancelRequest.
     */
    private HashMap pendingRequests = new HashMap();

    public PhoneRequest() {
        requestType = 0x0039;
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(PhoneRequest request) {
        request.notifyResult(-2, null);
    }
    
    final void onResponse(int request_id) {
        // Lookup precedes cancelRequest because cancelling removes this id's holder from the map.
        ResponseHolder pendingRequest = (ResponseHolder) pendingRequests.get(request_id);
        cancelRequest();
        // Missing or empty reply bytes are reported as -3, matching the code used for data that
        // fails validation.
        if(pendingRequest.getData() == null || pendingRequest.getData().length == 0) {
            notifyResult(-3, null);
        }else {
            response = new ResponseParser(pendingRequest.getData());
            if (!response.isValid()) {
                Logger.warn(tag, "Invalid data!", context);
                notifyResult(-3, null);
            }
            else {            
                int resultCode = response.getResultCode();
                // Only code 2 touches SessionState here; for instance code 0 is logged as success
                // and code 7 as a warning, and both are then reported unchanged.
                switch (resultCode) {
                case 0:
                    Logger.debug(tag, "success request data!", context);
                    break;
                case 2:
                    Logger.warn(tag, "this error code is "+resultCode, context);
                    SessionState.loggedIn = false;
                    SessionState.sessionId = null;
                    break;
                default:
                    Logger.warn(tag, "this error code is "+resultCode, context);
                }
                notifyResult(resultCode, null);
            }
            
        }
    }
    
    private HashMap buildParams() {
        Logger.debug("TAG", "Set request parameters!", context);
        // The only parameter is the stored phone number under the key PhoneNo.
        ParamMap params = new ParamMap();
        params.put("PhoneNo", phoneNo);
        return params;
    }
    
    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new PhoneCompleteListener(this));
        callbacks.addConnectListener(new PhoneConnectListener(this));
        callbacks.addErrorListener(new PhoneErrorListener(this));
    }
    
    private byte[] buildRequestBody() {
        // Encoded with this class's type value from the current phoneNo, so submit must store the
        // number first.
        RequestBuilder requestBuilder = new RequestBuilder((byte) 2,requestType, context);
        return requestBuilder.build(buildParams());
    }
    
    private int sendRequest() {
        ResponseHolder pendingRequest = new ResponseHolder();
        HttpManager.getInstance();
        // The holder is stored only after send returns, because the id it is keyed by comes from
        // send.
        requestId = HttpManager.send(
            NetworkConfig.serverUrl, 
            buildRequestBody(), 
            pendingRequest,
            callbacks, 
            context);
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
    }

    /**
     * Unregisters the current id and its callbacks and removes its holder; failures are printed
     * and swallowed so the response is still reported.
     */
    private void cancelRequest() {
        try {
            HttpManager.getInstance();
            HttpManager.cancel(requestId, callbacks);
            pendingRequests.remove(Integer.valueOf(requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets number, context and listener before building callbacks and sending; returns the id from
     * HttpManager.send.
     */
    public int submit(String phoneNo, Context context, NdCallbackListener cb){
        this.phoneNo = phoneNo;
        this.context = context;
        this.listener = cb;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
}
