/*
 * Fetches a user's portrait under command 13, given a uin, a photo type and a known checksum, and
 * delivers an NdIcon to the listener for every parsed result. requestPortrait stores the inputs,
 * builds the three-callback ListenerSet and sends. The id-to-holder map lets handleResponse find
 * the reply. handleResponse cancels the id and returns -3 for empty or unparsable data; it clears
 * the logged-in flag on code 2. Every other parsed code goes to buildIcon, which decodes the
 * Base64 photo only on success and fills in the id, dimension and checksum.
 */
package com.nd.commplatform.userrequest;

import android.content.Context;
import android.graphics.Bitmap;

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

public class PortraitRequest extends BaseRequest {
  private final short commandId = 13;
  private String     checkSum;
  private ResponseParser response;
  int                requestId;
  private String     photoType;
  private String     uin;
  private ListenerSet handler;
  private HashMap    pendingRequests = new HashMap();

  final void handleResponse(int requestID) {
    ResponseHolder response = (ResponseHolder) pendingRequests.get(requestID);
    // The holder has already been read into a local, so cancel removing it from the map does not
    // affect parsing.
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

    // Error codes also reach buildIcon, so the listener gets an NdIcon with no image rather than
    // null.
    buildIcon(iRet);
  }

  private void buildIcon(int iRet) {
    NdIcon photoInfo = new NdIcon();
    Bitmap photo = null;
    // The photo is marked as not cached for every result.
    photoInfo.setCached(false);

    // Only code 0 reads PhotoData and CheckSum; otherwise the checksum stays unset and the photo
    // stays null.
    if (iRet == 0) {
      String photoData = response.getValue("PhotoData");
      String checkSum = response.getValue("CheckSum");

      final String omitFlag = "ffffffffffffffffffffffffffffffff";

      // no image is decoded when the checksum is the omit flag or the data is empty
      if (checkSum != null && !checkSum.equals(omitFlag)
          && photoData != null && !photoData.trim().equals("".trim())) {
        // PhotoData is Base64 text; it is decoded to bytes, then turned into a Bitmap by
        // DeviceInfo.
        photo = DeviceInfo.decodeBitmap(Base64Coder.decode(photoData));
      }

      // The checksum is stored even when decoding was skipped because of the omit flag or empty
      // data.
      photoInfo.setCheckSum(checkSum);
    }

    if (photoType != null) {
      // photoType must hold a decimal integer; for example, "2" gives dimension 2. A null
      // photoType falls back to dimension 1.
      photoInfo.setDimension(Integer.parseInt(photoType));
    } else {
      photoInfo.setDimension(1);
    }
    // The id is the requested uin, not a value from the response.
    photoInfo.setId(uin);
    // The image is set last, so it stays null for any non-zero code and whenever decoding was
    // skipped.
    photoInfo.setImg(photo);
    notifyResult(iRet, photoInfo);
  }

  // lets the handler callbacks report a failed request
  static void notifyRequestFailed(PortraitRequest request) {
    request.notifyResult(-2, null);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();
    params.add("Uin", uin);
    // All three values are added even when null; only the reply-side dimension has a fallback for
    // a null photoType.
    params.add("PhotoType", photoType);
    params.add("CheckSum", checkSum);

    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new PortraitCompleteListener(this));
    handler.addListener(new PortraitErrorListener(this));
    handler.addListener(new PortraitCancelListener(this));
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
 * Request the portrait
 * @param uin the profile's uin
 * @param photoType the photo type, 1 when null
 * @param photoCheckSum the photo's checksum
 * @param context Activity is the passed context
 * @param listener
 * @return
 *   int : the request's ID </p>
 */
  public int requestPortrait(
      String uin, String photoType, String photoCheckSum,
      Context context, NdCallbackListener listener) {
    this.uin = uin;
    this.photoType = photoType;
    // Fields are set before send because buildParams reads them during encoding, and buildIcon
    // reads uin and photoType again when the reply arrives.
    this.checkSum = photoCheckSum;
    this.context = context;
    this.listener = listener;

    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }

}
