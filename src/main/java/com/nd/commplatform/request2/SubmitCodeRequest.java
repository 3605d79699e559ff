/*
 * Sends a user name, verify code and phone number to the server and reports the reply's result
 * code to the caller's listener with no result object. submit stores the three inputs, binds a
 * fresh listener set to this object and sends the encoded body, keeping the response holder by
 * request id. The listener classes route matching callbacks back into onResponse or
 * notifyNetworkError. onResponse unregisters the id first, maps empty or invalid replies to -3,
 * and on code 2 clears the login state in SessionState.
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

public class SubmitCodeRequest extends BaseRequest {
    /**
     * Type value passed to RequestBuilder for every body encoded here.
     */
    private final short requestType;
    private String userName;
    private String verifyCode;
    private String phoneNo;
    private ResponseParser response;
    /**
     * Checked by the listener classes to filter callbacks; each submit overwrites it, so older ids
     * stop matching.
     */
    int requestId;
    private ListenerSet callbacks;
    /**
     * Request id to the ResponseHolder given to send; onResponse reads it and cancelRequest
     * removes it.
     */
    private HashMap pendingRequests = new HashMap();

    public SubmitCodeRequest() {
        requestType = 0x003d;
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(SubmitCodeRequest request) {
        request.notifyResult(-2, null);
    }
    
    final void onResponse(int request_id) {
        // Must happen before cancelRequest, which removes this id's holder from the map.
        ResponseHolder pendingRequest = (ResponseHolder) pendingRequests.get(request_id);
        cancelRequest();
        // An absent or empty reply is reported as -3, the same as data failing validation.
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
                // Codes pass to the listener unchanged after logging, and only code 2 also resets
                // SessionState; for example code 3 is warned about and reported as 3.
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
        // All three stored inputs are sent, keyed PhoneNo, VerifyCode and UserName.
        ParamMap params = new ParamMap();
        params.put("PhoneNo", phoneNo);
        params.put("VerifyCode", verifyCode);
        params.put("UserName", userName);
        return params;
    }
    
    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new SubmitCodeCompleteListener(this));
        callbacks.addConnectListener(new SubmitCodeConnectListener(this));
        callbacks.addErrorListener(new SubmitCodeErrorListener(this));
    }
    
    private byte[] buildRequestBody() {
        // Encodes the current field values with this class's type, so submit must set them before
        // sending.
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
        // Recorded after send returns because the id it is keyed by comes from that call.
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
    }

    /**
     * Cancel errors are printed and swallowed so onResponse can still notify the listener.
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
     * Stores inputs, context and listener, then builds callbacks and sends in that order, since
     * both steps read those fields; returns the id from HttpManager.send.
     */
    public int submit(String userName, String verifyCode, String phoneNo, Context context, NdCallbackListener cb){
        this.userName = userName;
        this.verifyCode = verifyCode;
        this.phoneNo = phoneNo;
        this.context = context;
        this.listener = cb;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
}
