/*
 * Sends one "Emotion" value to the server under command 0x0009 and reports only a result code to
 * the listener. requestEmotion stores the value, context and listener, builds a ListenerSet of
 * three callbacks bound to this object, and then calls send. send encodes the parameters, passes
 * them to HttpManager, and keeps the ResponseHolder under the id that HttpManager returns.
 * handleResponse looks that holder up, cancels the id, parses the bytes with ResponseParser and
 * calls notifyResult: -3 for empty or invalid data, otherwise the server's own code.
 * notifyRequestFailed reports -2.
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
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class EmotionRequest extends BaseRequest {
  /**
   * Passed to RequestBuilder together with a zero byte when the request body is encoded.
   */
  private final short commandId = (short) 0x0009;
  private ResponseParser response;
  /**
   * Maps each id returned by HttpManager.send to the ResponseHolder that receives its reply bytes;
   * int ids are autoboxed as keys.
   */
  private HashMap        pendingRequests = new HashMap();
  int                    requestId;
  private ListenerSet    handler;
  private String         emotion;

  final void handleResponse(int requestID) {
    ResponseHolder response = (ResponseHolder) pendingRequests.get(requestID);
    // The holder is already in a local variable, so removing it from the map in cancel does not
    // lose the reply data parsed below.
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
      // Code 2 also clears the global logged-in flag, and the code is still passed on to the
      // listener below.
      SessionState.loggedIn = false;
      break;
    default:
      Logger.error(tag, "this error code is " + iRet, context);
      break;
    }
    // No payload is attached, so the listener sees 0 on success and any other server code
    // unchanged.
    notifyResult(iRet, null);
  }

  // lets the handler callbacks report a failed request
  static void notifyRequestFailed(EmotionRequest request) {
    request.notifyResult(-2, null);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();
    params.add("Emotion", emotion);
    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new EmotionCompleteListener(this));
    handler.addListener(new EmotionErrorListener(this));
    handler.addListener(new EmotionCancelListener(this));
  }

  private byte[] encodeRequest() {
    RequestBuilder builder = new RequestBuilder(
        (byte) 0, commandId, context);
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

/**
 * Request the emotion
 * @param emotion 心情
 * @param context Activity is the passed context
 * @param listener
 * @return
 *   int : the request's ID </p>
 */
  public int requestEmotion(String emotion, Context context, NdCallbackListener listener) {
    this.emotion = emotion;
    // Fields must be set before send, because buildParams reads emotion while send encodes the
    // request.
    this.context = context;
    this.listener = listener;
    // setupHandler must run before send, since send hands the handler to HttpManager.
    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }
}
