/*
 * Fetches the promotion text for an application and hands it to the caller's listener as a String.
 * requestPromotion stores the context, listener and appId, builds the listener set, and sends a
 * command-602 packet carrying AppId. When the reply arrives, onRequestComplete parses it: result
 * code 0 leads to handlePromotion, and other codes go straight to the listener with a null result.
 */
package com.nd.commplatform.commerce;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class PromotionRequest extends BaseRequest {

    private final short     commandCode             = 602;
    private ListenerSet callbacks;
    private ResponseParser response;
    private int appId;
    int requestId;
    /**
     * Maps each request id to the ResponseHolder the HTTP layer fills; sendRequest adds entries
     * and cancelRequest removes them.
     */
    private HashMap pendingRequests = new HashMap();
    
    /**
     * 获取促销活动信息
     * 
     * @remark
     * 该方法为异步执行，需要应用指定{@link com.nd.commplatform.NdCallbackListener}
     * 监听器接收请求的处理结果
     * data：String 符合条件的促销内容
     */
    public int requestPromotion(int appId, Context context, NdCallbackListener listener){
        
        // Inputs are stored in fields for the later callback-driven handling.
        this.context = context;
        this.listener = listener;
        this.appId = appId;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
    
    /**
     * Handles the reply for request id. Results: -3 for an empty or invalid body; 2 clears the
     * logged-in flag; 0 goes to handlePromotion; other codes are passed on with a null result.
     */
    final void onRequestComplete(int id) {
        ResponseHolder response2 = (ResponseHolder)pendingRequests.get(id);
        // The holder is read before cancelRequest removes the map entry.
        cancelRequest();
        if(response2.getData() == null || response2.getData().length == 0){
                notifyResult(-3, null);
                return;
        }
        
        Object result;
        
        response = new ResponseParser(response2.getData());
        if(!response.isValid()){
            Logger.error(tag, "Invalid data!", context);
            notifyResult(-3, null);
            return;
        }
        result = null;
        int code = response.getResultCode();
        switch(code){
        default:
            Logger.error(tag, "this error code is " + code, context);
            notifyResult(code, result);
            break;
        case 2:
            Logger.error(tag, "this error code is " + code, context);
            // The session is marked as logged out before the listener hears code 2.
            SessionState.loggedIn = false;
            notifyResult(code, result);
            break;
        case 0:
            Logger.debug(tag, "success request data!", context);
            handlePromotion(code);
            break;
        }
    }
    
    private void handlePromotion(int code) {
        // 解析(Promotion)促销信息
        String promotionInfo = response.getString("Promotion");
        // A missing Promotion becomes an empty string, so on code 0 the listener always receives a
        // non-null String.
        if (promotionInfo == null) {
            promotionInfo = "";
        }
        notifyResult(code, promotionInfo);
    }
    
    private HashMap buildRequestParams() {
        Logger.debug("TAG", "Set request parameters!", context);
        HashMap params = new HashMap();
        
        // AppId, sent as text, is the only parameter.
        params.put("AppId", String.valueOf(appId));
        
        return params;
    }

    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new BalanceTaskCompleteListener(this));
        callbacks.addConnectListener(new BalanceTaskConnectListener(this));
        callbacks.addErrorListener(new BalanceTaskErrorListener(this));
    }

    private byte[] buildPacket() {
    
        RequestBuilder builder = new RequestBuilder((byte)0, commandCode, context);
        return builder.build(buildRequestParams());
    }

    private int sendRequest() {
        
        ResponseHolder response2 = new ResponseHolder();
        HttpManager.getInstance();
        // The id from send keys the holder in the map and is returned to the caller.
        requestId = HttpManager.send(NetworkConfig.SERVER_ADDRESS, buildPacket(), response2, callbacks, context);
        pendingRequests.put(requestId, response2);
        return requestId;
    }

    private void cancelRequest(){
        try {
            HttpManager.getInstance();
            // Cancels the request held in requestId; any exception is printed and swallowed.
            HttpManager.cancel(requestId, callbacks);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 以-2通知请求失败
    static void notifyRequestFailed(PromotionRequest request) {
        // Reports -2 with a null result, distinct from the -3 used for an empty or invalid reply.
        request.notifyResult(-2, null);
    }
}
