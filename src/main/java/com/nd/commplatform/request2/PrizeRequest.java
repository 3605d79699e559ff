/*
 * Sends a request with an empty parameter set and, on success, hands the listener a StartResult
 * holding the reply's Prize and Result fields. submit stores context and listener, builds a fresh
 * listener set and sends, keeping the response holder under the returned id. The listener classes
 * route matching callbacks back to onResponse or notifyNetworkError. Unlike the other request
 * classes here, notifyResult is called inside each branch, because the success branch reports from
 * parsePrize with its own parsed code.
 */
package com.nd.commplatform.request2;

import android.content.Context;

import com.nd.net.http.ResponseHolder;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.api.model.result.StartResult;

import java.util.HashMap;

/**
 * Sends a request with no parameters. On success it hands the listener a StartResult built from the
 * response.
 */
public class PrizeRequest extends BaseRequest {
    /**
     * Type value given to RequestBuilder for every body built here.
     */
    private final short requestType;
    private ResponseParser response;
    /**
     * Compared by the listener classes against each callback id; overwritten on each submit.
     */
    int requestId;
    private ListenerSet callbacks;
    /**
     * Request id to the ResponseHolder passed to send; cancelRequest removes the entry.
     */
    private HashMap pendingRequests = new HashMap();

    public PrizeRequest() {
        requestType = 0x003f;
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(PrizeRequest request) {
        request.notifyResult(-2, null);
    }
    
    final void onResponse(int request_id) {
        // Must run before cancelRequest, which deletes this id's holder.
        ResponseHolder pendingRequest = (ResponseHolder) pendingRequests.get(request_id);
        cancelRequest();
        // Empty or missing reply data is reported as -3 with no result object.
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
                switch (resultCode) {
                case 0:
                    Logger.debug(tag, "success request data!", context);
                    // On code 0 the listener hears from parsePrize, with the code taken from the
                    // ResultCode field rather than the code that chose this branch.
                    parsePrize();
                    break;
                case 2:
                    Logger.warn(tag, "this error code is "+resultCode, context);
                    // Code 2 marks the session logged out and clears its session id, then reports
                    // 2 with no result.
                    SessionState.loggedIn = false;
                    SessionState.sessionId = null;
                    notifyResult(resultCode, null);
                    break;
                default:
                    Logger.warn(tag, "this error code is "+resultCode, context);
                    notifyResult(resultCode, null);
                    break;
                }
            }
            
        }
    }
    
    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new PrizeCompleteListener(this));
        callbacks.addConnectListener(new PrizeConnectListener(this));
        callbacks.addErrorListener(new PrizeErrorListener(this));
    }
    
    private byte[] buildRequestBody() {
        // The second argument is this class's type value; build is called without a parameter map,
        // so no request fields are sent.
        RequestBuilder requestBuilder = new RequestBuilder((byte) 0,requestType, context);
        return requestBuilder.build();
    }
    
    private int sendRequest() {
        ResponseHolder pendingRequest = new ResponseHolder();
        HttpManager.getInstance();
        // The id is known only after send returns, so the holder is recorded afterwards.
        requestId = HttpManager.send(
            NetworkConfig.serverUrl, 
            buildRequestBody(), 
            pendingRequest,
            callbacks, 
            context);
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
    }

    private void cancelRequest() {
        // Cancel failures are printed and swallowed so onResponse can still notify the listener.
        try {
            HttpManager.getInstance();
            HttpManager.cancel(requestId, callbacks);
            pendingRequests.remove(Integer.valueOf(requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Fills a StartResult from the "Prize" and "Result" fields and reports it together with the
     * parsed "ResultCode".
     */
    private void parsePrize() {
        StartResult prize = new StartResult();
        String resultCode = response.getValue("ResultCode");
        int result;
        // A null or blank ResultCode falls back to "0": null gives 0 and "3" gives 3, while a
        // non-numeric value makes Integer.parseInt throw below before the listener is notified.
        if (resultCode == null || resultCode.trim().equals("".trim()))
            resultCode = "0";
        String comment =  response.getValue("Result");
        String prizeStr =  response.getValue("Prize");
        prize.setPrize(prizeStr);
        prize.setResult(comment);
        result = Integer.parseInt(resultCode);
        notifyResult(result, prize);
    }
    
    /**
     * Context and listener must be stored before initCallbacks and sendRequest; returns the id
     * from HttpManager.send.
     */
    public int submit(Context context, NdCallbackListener cb){
        this.context = context;
        this.listener = cb;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
}
