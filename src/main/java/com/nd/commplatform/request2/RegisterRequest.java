/*
 * Sends a user name with a phone number to the server and reports the reply's result code to the
 * caller's listener, with no result object. submit stores both inputs, creates a listener set
 * bound to this object and sends the encoded body, keeping the response holder by request id. The
 * listener classes route matching callbacks into onResponse or notifyNetworkError. onResponse
 * unregisters the id first, maps empty or invalid replies to -3, and on code 2 logs the session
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

public class RegisterRequest extends BaseRequest {
    /**
     * Type value handed to RequestBuilder when encoding each body.
     */
    private final short requestType;
    private String userName;
    private String phoneNo;
    private ResponseParser response;
    /**
     * Matched by the listener classes against callback ids; a new submit replaces it, so callbacks
     * carrying an older id are ignored.
     */
    int requestId;
    private ListenerSet callbacks;
    /**
     * Holds the ResponseHolder for each sent id until cancelRequest removes it.
     */
    private HashMap pendingRequests = new HashMap();

    public RegisterRequest() {
        requestType = 0x003a;
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(RegisterRequest request) {
        request.notifyResult(-2, null);
    }
    
    final void onResponse(int request_id) {
        // Read before cancelRequest, which removes this id's holder from the map.
        ResponseHolder pendingRequest = (ResponseHolder) pendingRequests.get(request_id);
        cancelRequest();
        // No reply bytes at all are treated like unparsable data and reported as -3.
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
                // Every valid code is forwarded unchanged after logging; only code 2 also changes
                // SessionState, for example code 4 is just warned about and reported as 4.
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
        ParamMap params = new ParamMap();
        // Both stored inputs go into the body, keyed PhoneNo and UserName.
        params.put("PhoneNo", phoneNo);
        params.put("UserName", userName);
        return params;
    }
    
    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new RegisterCompleteListener(this));
        callbacks.addConnectListener(new RegisterConnectListener(this));
        callbacks.addErrorListener(new RegisterErrorListener(this));
    }
    
    private byte[] buildRequestBody() {
        // Runs as an argument of send, so the fields set by submit are encoded before the request
        // leaves.
        RequestBuilder requestBuilder = new RequestBuilder((byte) 2,requestType, context);
        return requestBuilder.build(buildParams());
    }
    
    private int sendRequest() {
        ResponseHolder pendingRequest = new ResponseHolder();
        HttpManager.getInstance();
        requestId = HttpManager.send(
            NetworkConfig.serverUrl, 
            buildRequestBody(), 
            pendingRequest,
            callbacks, 
            context);
        // Stored after send because the key is the id that send returns.
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
    }

    /**
     * Failures while cancelling are printed and swallowed, letting onResponse still report a
     * result.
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
     * Fields, context and listener are set before initCallbacks and sendRequest, which read them;
     * returns the HttpManager id.
     */
    public int submit(String userName , String phoneNo, Context context, NdCallbackListener cb){
        this.userName = userName;
        this.phoneNo = phoneNo;
        this.context = context;
        this.listener = cb;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
}
