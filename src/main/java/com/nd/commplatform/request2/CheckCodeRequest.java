/*
 * Sends a phone number and verify code to the server, then turns the reply into one result code
 * for the caller's listener. submit stores the inputs, binds fresh complete, connect and error
 * listeners to this object, and sends the encoded body through HttpManager, keeping the response
 * holder under the returned id. The listener classes compare each callback id with requestId and
 * route back into onResponse or notifyNetworkError. onResponse unregisters the request, maps
 * missing or unparsable data to -3, and otherwise passes on the server code, updating the shared
 * SessionState on codes 0 and 2.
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

/**
 * Sends a phone number and verify code, then reports only the server's result code to the
 * listener; on success the account registered by that number is logged in.
 */
public class CheckCodeRequest extends BaseRequest {
    /**
     * Fixed type value handed to RequestBuilder for every body this class encodes.
     */
    private final short requestType;
    private String verifyCode;
    private String phoneNo;
    private ResponseParser response;
    /**
     * Package-private so the listener classes can match callbacks against it; each submit
     * overwrites it, so callbacks carrying an earlier id no longer match.
     */
    int requestId;
    private ListenerSet callbacks;
    /**
     * Maps a request id to the ResponseHolder given to HttpManager.send; onResponse reads the
     * reply bytes from it and cancelRequest drops the entry.
     */
    private HashMap pendingRequests = new HashMap();

    public CheckCodeRequest() {
        requestType = 0x003c;
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(CheckCodeRequest request) {
        request.notifyResult(-2, null);
    }
    
    final void onResponse(int request_id) {
        // The holder has to be fetched before cancelRequest, because that call removes this id's
        // entry from the map.
        ResponseHolder pendingRequest = (ResponseHolder) pendingRequests.get(request_id);
        cancelRequest();
        // An absent or zero-length reply yields -3, the same code as data that fails validation
        // below.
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
                // Every valid code, including 0, reaches the listener with no result object; for
                // example code 5 is only logged and then reported as 5.
                switch (resultCode) {
                case 0:
                    Logger.debug(tag, "success request data!", context);
                    // The number's new account is logged in on this session.
                    SessionState.uin = response.getValue("Uin");
                    SessionState.userName = response.getValue("UserName");
                    SessionState.nickName = response.getValue("NickName");
                    SessionState.checkSum = response.getValue("CheckSum");
                    SessionState.loggedIn = true;
                    break;
                // Code 2 marks the session logged out and clears its session id before the code is
                // reported.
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
        // Parameters are the two values stored by submit, keyed PhoneNo and VerifyCode.
        ParamMap params = new ParamMap();
        params.put("PhoneNo", phoneNo);
        params.put("VerifyCode", verifyCode);
        return params;
    }
    
    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new CheckCodeCompleteListener(this));
        callbacks.addConnectListener(new CheckCodeConnectListener(this));
        callbacks.addErrorListener(new CheckCodeErrorListener(this));
    }
    
    private byte[] buildRequestBody() {
        // Evaluated as an argument inside sendRequest, so the body is encoded from the current
        // fields before the send starts.
        RequestBuilder requestBuilder = new RequestBuilder((byte) 2,requestType, context);
        return requestBuilder.build(buildParams());
    }
    
    private int sendRequest() {
        ResponseHolder pendingRequest = new ResponseHolder();
        HttpManager.getInstance();
        // The id exists only once send returns, so the holder is stored afterwards under that id,
        // which is also returned to the caller of submit.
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
     * Cancels the current id with its callback set and drops its holder; an exception is printed
     * and swallowed, so onResponse still goes on to report a result.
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
     * Inputs, context and listener must be set before initCallbacks and sendRequest, since the
     * body and the callbacks read them; returns the id from HttpManager.send.
     */
    public int submit(String verifyCode, String phoneNo, Context context, NdCallbackListener cb){
        this.verifyCode = verifyCode;
        this.phoneNo = phoneNo;
        this.context = context;
        this.listener = cb;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
}
