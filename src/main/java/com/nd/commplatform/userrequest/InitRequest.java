/*
 * Sends a request under command 0x0061 that carries the device IMEI, two fixed platform strings
 * and the channel id, and reports only the result code. requestInit stores the context and
 * listener, builds the three-callback ListenerSet and sends. send keeps the response holder under
 * the HttpManager id so that handleResponse can find it. handleResponse cancels that id and
 * returns -3 for empty or unparsable data. It clears the logged-in flag on code 2 and otherwise
 * forwards the code with no payload.
 */
package com.nd.commplatform.userrequest;

import android.content.Context;

import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;
import com.nd.net.http.HttpManager;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.ChannelInfo;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class InitRequest extends BaseRequest {
  private final short commandId = (short) 0x0061;
  private ResponseParser response;
  private HashMap        pendingRequests = new HashMap();
  int                    requestId;
  private ListenerSet    handler;

  public int requestInit(Context context, NdCallbackListener listener) {
    // The context must be set before send, because buildParams uses it to read the IMEI and
    // channel id while the request is encoded.
    this.context = context;
    this.listener = listener;

    // setupHandler runs first so the callbacks exist when HttpManager receives the handler.
    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }

  final void handleResponse(int requestID) {
    ResponseHolder response = (ResponseHolder) pendingRequests.get(requestID);
    cancel();

    if (response.getData() == null || response.getData().length == 0) {
      notifyResult(-3, null);
      return;
    }

    this.response = new ResponseParser(response.getData());

    if (!this.response.isValid()) {
      Logger.error(tag, "Invalid data!", context);
      notifyResult(-3, null);
      return;
    }

    int iRet = this.response.getResultCode();
    switch (iRet) {
    case 0:
      Logger.info(tag, "success request data!", context);
      break;
    case 2:
      Logger.error(tag, "this error code is " + iRet, context);
      // Code 2 marks the session as logged out; the code still reaches the listener below.
      SessionState.loggedIn = false;
      break;
    default:
      Logger.error(tag, "this error code is " + iRet, context);
      break;
    }

    // The listener receives only the code; nothing from the parsed response is passed on.
    notifyResult(iRet, null);
  }

  // lets the handler callbacks report a failed request
  static void notifyRequestFailed(InitRequest request) {
    request.notifyResult(-2, null);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();
    // Device and channel values are read when the request is encoded, not when requestInit is
    // called.
    params.add("IMEI", DeviceInfo.getImei(context));
    // Platform and PlatformVersion are constant strings, sent unchanged on every call.
    params.add("Platform", "8");
    params.add("PlatformVersion", "1.7.8");
    params.add("ChannelId", ChannelInfo.getChannelId(context));
    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new InitCompleteListener(this));
    handler.addListener(new InitErrorListener(this));
    handler.addListener(new InitCancelListener(this));
  }

  private byte[] encodeRequest() {
    RequestBuilder builder = new RequestBuilder(
        (byte) 0, commandId, this.context);
    return builder.build(buildParams());
  }

  private int send() {
    ResponseHolder response = new ResponseHolder();
    HttpManager httpSender = HttpManager.getInstance();
    requestId = httpSender.send(NetworkConfig.SERVER_URL,
        encodeRequest(), response, handler, context);
    pendingRequests.put(requestId, response);
    return requestId;
  }

  private void cancel() {
    try {
      HttpManager httpSender = HttpManager.getInstance();
      httpSender.cancel(requestId, handler);
      pendingRequests.remove(requestId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
