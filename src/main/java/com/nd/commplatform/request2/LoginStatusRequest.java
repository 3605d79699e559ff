/*
 * Asks the server for the account's bind status (command 55, no parameters) and delivers it as a
 * BindStatus object. startRequest stores the context and callback, registers listeners and sends
 * through the shared HttpManager. The response buffer is kept in pendingRequests under the
 * returned id. handleResponse later takes that buffer, cancels the request, checks the data and
 * branches on the result code. Only code 0 builds a BindStatus; code 2 also clears the shared
 * login state.
 */
package com.nd.commplatform.request2;

import android.content.Context;

import com.nd.data.account.result.BindStatus;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class LoginStatusRequest extends BaseRequest
{
    private ListenerSet listenerSet;
    private ResponseParser response;
    private HashMap pendingRequests = new HashMap();
    /**
     * Overwritten on each startRequest with the id HttpManager.send returns.
     */
    int requestId;
    private final short commandCode = 55;

    final void handleResponse(int id)
    {
        // Read the buffer first, since cancelRequest removes it from pendingRequests.
        ResponseHolder buffer = (ResponseHolder) this.pendingRequests.get(id);
        cancelRequest();
        // Empty or missing data and unparseable data both end as -3 with no result object.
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
        // Nonzero codes report null data. For 2, loggedIn and sessionId are reset before the
        // callback.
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
                deliverResult(i);
                break;
        }
    }

    /**
     * Defaults decide missing fields. An absent NeedBind becomes "1", so needBind is true; an
     * absent HasActivity becomes "0", so hasActivity is false.
     */
    private void deliverResult(int resultCode)
    {
        String needBind = this.response.get("NeedBind");
        String hasActivity = this.response.get("HasActivity");
        BindStatus bindStatus = new BindStatus();
        if ((needBind == null) || (needBind.trim().equals("".trim())))
        {
            needBind = "1";
        }
        // Any nonzero value counts as true: "2" gives needBind true, "0" gives false.
        bindStatus.setNeedBind(0 != Integer.parseInt(needBind));
        if ((hasActivity == null) || (hasActivity.trim().equals("".trim())))
        {
            hasActivity = "0";
        }
        bindStatus.setHasActivity(0 != Integer.parseInt(hasActivity));
        // ActivityInfo is passed on as returned, blank values included, unlike PhoneNo below.
        bindStatus.setActivityInfo(this.response.get("ActivityInfo"));
        String phoneNo = this.response.get("PhoneNo");
        if ((phoneNo == null) || (phoneNo.trim().equals("".trim())))
        {
            // A blank PhoneNo becomes null, so callers need only test for null.
            phoneNo = null;
        }
        bindStatus.setPhoneNo(phoneNo);
        // resultCode is always 0 here, because handleResponse calls deliverResult only in its
        // success branch.
        notifyResult(resultCode, bindStatus);
    }

    private void initListeners()
    {
        this.listenerSet = new ListenerSet();
        this.listenerSet.addListener(new ChannelCompleteListener(this));
        this.listenerSet.addListener(new ChannelConnectListener(this));
        this.listenerSet.addListener(new ChannelErrorListener(this));
    }

    private byte[] buildRequest()
    {
        // No parameters are sent, only the command itself.
        return new RequestBuilder((byte) 0, commandCode, context).build();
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
            // Failures here are printed and ignored, so handleResponse continues to the result
            // checks.
            manager.cancel(this.requestId, this.listenerSet);
            this.pendingRequests.remove(this.requestId);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public int startRequest(Context c,NdCallbackListener listener)
    {
        this.context = c;
        this.listener = listener;
        // Listeners are created before sendRequest hands them to HttpManager.
        initListeners();
        Logger.debug(tag, "begin request data!", this.context);
        return sendRequest();
    }
    

    // Reports a failed connection or transfer to the listener
    static void notifyNetworkError(LoginStatusRequest request) {
        request.notifyResult(-2, null);
    }
}
