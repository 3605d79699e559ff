/*
 * Sends a phone number and verification code (command 59) to the server. On success it delivers a
 * VerifyResult holding a reward flag and the result text. submitVerifyCode stores the inputs,
 * context and callback, registers listeners and sends through the shared HttpManager, keeping the
 * response buffer under the returned id. handleResponse takes that buffer, cancels the request,
 * rejects empty or invalid data with -3 and branches on the result code. Only code 0 reaches
 * deliverResult; code 2 also clears the shared login state.
 */
package com.nd.commplatform.request2;

import android.content.Context;

import com.nd.api.model.result.VerifyResult;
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

public class VerifyCodeRequest extends BaseRequest
{
    private ListenerSet listenerSet;
    private ResponseParser response;
    private String phoneNo;
    private String verifyCode;
    /**
     * Overwritten with the id of each send.
     */
    int requestId;
    private HashMap pendingRequests = new HashMap();
    private final short commandCode = 59;
    
    final void handleResponse(int id)
    {
        // Must come before cancelRequest, which removes this entry from pendingRequests.
        ResponseHolder buffer = (ResponseHolder) this.pendingRequests.get(id);
        cancelRequest();
        // An empty or absent body is reported as -3 with no data.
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
        // Failure codes reach the callback unchanged with null data; 2 additionally resets
        // loggedIn and sessionId.
        switch (i)
        {
            default:
                Logger.error(tag, "this error code is " + i, context);
                notifyResult(i, null);
                break;
            case 2:
                Logger.error(tag, "this error code is " + i, context);
                SessionState.loggedIn = false;
                SessionState.sessionId = null;
                notifyResult(i, null);
                break;
            case 0:
                Logger.debug(tag, "success request data!", context);
                deliverResult();
                break;
        }
    }

    private HashMap buildParams()
    {
        Logger.debug("TAG", "Set request parameters!", context);
        ParamMap params = new ParamMap();
        // Note the parameter order: submitVerifyCode takes the code first, but the request lists
        // PhoneNo before VerifyCode.
        params.putParam("PhoneNo", this.phoneNo);
        params.putParam("VerifyCode", this.verifyCode);
        return params;
    }

    private void initListeners()
    {
        this.listenerSet = new ListenerSet();
        this.listenerSet.addListener(new ResetCompleteListener(this));
        this.listenerSet.addListener(new ResetConnectListener(this));
        this.listenerSet.addListener(new ResetErrorListener(this));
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
        this.requestId = manager.send(NetworkConfig.serverAddress, buildRequest(),
                buffer, this.listenerSet, this.context);
        // The buffer is kept under its id so handleResponse can find it.
        this.pendingRequests.put(this.requestId, buffer);
        return this.requestId;
    }

    private void cancelRequest()
    {
        try
        {
            HttpManager manager = HttpManager.getInstance();
            manager.cancel(this.requestId, this.listenerSet);
            // Exceptions from the cancel are printed and swallowed, so result handling still
            // continues.
            this.pendingRequests.remove(this.requestId);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void deliverResult()
    {
        // A missing or blank ResultCode is read as "0", so a success response without the field
        // reports 0.
        String resultCode = this.response.get("ResultCode");
        if ((resultCode == null) || (resultCode.trim().equals("".trim())))
        {
            resultCode = "0";
        }
        // The reward flag counts as true only when HasReward parses to exactly 1. "1" gives true,
        // while "0", "2" or a blank value, read as "0", give false.
        VerifyResult result = new VerifyResult();
        String hasReward = this.response.get("HasReward");
        if ((hasReward == null) || (hasReward.trim().equals("".trim())))
        {
            hasReward = "0";
        }
        // Result is passed on as returned. Unlike ChangePasswordRequest, a blank value is not
        // turned into null.
        String resultText = this.response.get("Result");
        result.setHasReward(1 == Integer.parseInt(hasReward));
        result.setResult(resultText);
        notifyResult(Integer.parseInt(resultCode), result);
    }

    /**
     * Arguments arrive code first, then phone number; the id from HttpManager.send is returned
     * before any result exists.
     */
    public int submitVerifyCode(String verifyCode, String phoneNo, Context c,NdCallbackListener listener)
    {
        this.verifyCode = verifyCode;
        this.phoneNo = phoneNo;
        this.context = c;
        this.listener = listener;
        // The listener set must be built before sendRequest passes it to the manager.
        initListeners();
        Logger.debug(tag, "begin request data!", this.context);
        return sendRequest();
    }

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(VerifyCodeRequest request) {
        // -2 is the code the session bridges also use for failed connections and transfers.
        request.notifyResult(-2, null);
    }
}
