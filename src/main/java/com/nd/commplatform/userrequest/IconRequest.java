/*
 * Asks the server, under command 14, for an application icon identified by an app id and a known
 * checksum, and delivers an NdIcon to the listener. requestIcon stores the inputs, wires three
 * callbacks into a ListenerSet and sends. The id-to-holder map links send with handleResponse.
 * handleResponse cancels the id and rejects empty or unparsable data with -3. It clears the
 * logged-in flag on code 2 and passes every other parsed code to buildIcon, which notifies with an
 * NdIcon even on failure. notifyRequestFailed reports -2 with no payload.
 */
package com.nd.commplatform.userrequest;

import android.content.Context;

import com.nd.common.codec.Base64Coder;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;
import com.nd.net.http.HttpManager;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class IconRequest extends BaseRequest {
  private final short commandId = 14;
  private ResponseParser response;
  private HashMap pendingRequests = new HashMap();
  int requestId;
  private ListenerSet handler;
  private String appId;
  private String checkSum;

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
      SessionState.loggedIn = false;
      break;
    default:
      Logger.error(tag, "this error code is " + iRet, context);
      break;
    }

    // Every parsed code, success or not, reaches buildIcon, so the listener gets an NdIcon object
    // for error codes too.
    buildIcon(iRet);
  }

  private void buildIcon(int iRet) {
    NdIcon iconInfo = new NdIcon();
    // The image starts as null, so a failed request or a skipped decode leaves the icon without a
    // bitmap.
    iconInfo.setImg(null);
    // Only code 0 reads IconData and CheckSum; for any other code the icon carries just dimension
    // 1 and the app id.
    if (iRet == 0) {
      String iconStr = response.getValue("IconData");
      String checkSum = response.getValue("CheckSum");

      final String omitFlag = "ffffffffffffffffffffffffffffffff";

      // no image is set when the checksum is the omit flag or the data is empty
      if (checkSum != null && !checkSum.equals(omitFlag)
          && iconStr != null && !iconStr.trim().equals("".trim())) {
        // IconData is Base64 text; it is decoded to bytes first and then turned into a Bitmap by
        // DeviceInfo.
        iconInfo.setImg(DeviceInfo.decodeBitmap(Base64Coder.decode(iconStr)));
      }
      // The checksum is stored even when no image was decoded, including when it equals the omit
      // flag or is null.
      iconInfo.setCheckSum(checkSum);
    }
    // Dimension is always 1 here, whatever the result code.
    iconInfo.setDimension(1);
    iconInfo.setId(appId);
    notifyResult(iRet, iconInfo);
  }

  // lets the handler callbacks report a failed request
  static void notifyRequestFailed(IconRequest request) {
    request.notifyResult(-2, null);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();
    // Both values are added even when null, unlike PermissionRequest, which skips null parameters.
    params.add("CheckSum", checkSum);
    params.add("AppId", appId);
    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new IconCompleteListener(this));
    handler.addListener(new IconErrorListener(this));
    handler.addListener(new IconCancelListener(this));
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
   * Request the icon
   * @param appId custom the appId
   * @param checkSum the icon's checkSum
   * @param context Activity is the passed context
   * @param listener
   * @return
   *   int : the request's ID </p>
   */
  public int requestIcon(String appId, String checkSum,
      Context context, NdCallbackListener listener) {
    this.appId = appId;
    // Stored before send because buildParams reads appId and checkSum during encoding, and
    // buildIcon reads appId again when the reply arrives.
    this.checkSum = checkSum;
    this.context = context;
    this.listener = listener;

    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }
}
