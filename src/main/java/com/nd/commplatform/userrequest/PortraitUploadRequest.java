/*
 * Uploads portrait bytes to the server, Base64-encoded under command 12, and caches the uploaded
 * image locally once the server accepts it. uploadPortrait keeps the byte array, builds the
 * three-callback ListenerSet and sends. handleResponse cancels the id and returns -3 for empty or
 * unparsable data; on code 0 it runs completeUpload. completeUpload stores the returned CheckSum
 * in SessionState.portraitCheckSum, decodes the same uploaded bytes into a Bitmap, and saves it
 * through ImageCache under the current session uin. The save's returned string is passed to the
 * listener. Other codes notify with null, and code 2 also clears the logged-in flag.
 */
package com.nd.commplatform.userrequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nd.common.codec.Base64Coder;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;
import com.nd.net.http.HttpManager;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.ImageCache;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PortraitUploadRequest extends BaseRequest {
  private final short commandId = 12;
  private ResponseParser response;
  private HashMap    pendingRequests = new HashMap();
  int                requestId;
  private ListenerSet handler;
  private byte[]     photoData;

  private String savePortrait(String checksum) {
    // Decodes the bytes kept from uploadPortrait, not anything from the response, so the cached
    // image is exactly the one that was uploaded.
    Bitmap portrait = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
    ImageCache cachePool = ImageCache.getInstance();
    // The directory is set on the shared ImageCache instance right before save, so the file goes
    // under "portrait".
    cachePool.setDirectory("portrait");
    // The cache entry is keyed by the session's uin and the checksum the server returned.
    String snapShot = cachePool.save(SessionState.uin, checksum, portrait);
    return snapShot;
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
      // Only success saves the image; codes 2 and others notify with null and leave the portrait
      // checksum unchanged.
      completeUpload(iRet);
      break;
    case 2:
      Logger.error(tag, "this error code is " + iRet, context);
      SessionState.loggedIn = false;
      notifyResult(iRet, null);
      break;
    default:
      Logger.error(tag, "this error code is " + iRet, context);
      notifyResult(iRet, null);
      break;
    }
  }

  private void completeUpload(int iRet) {
    // The global checksum is updated before saving, so it changes even if the save that follows
    // returns nothing useful.
    SessionState.portraitCheckSum = response.getValue("CheckSum");
    String snapShot = savePortrait(SessionState.portraitCheckSum);
    notifyResult(iRet, snapShot);
  }

  // lets the handler callbacks report a failed request
  static void notifyRequestFailed(PortraitUploadRequest request) {
    request.notifyResult(-2, null);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();
    // Null or empty photo data means no PhotoData parameter is sent at all.
    if (photoData != null && photoData.length > 0) {
      params.add("PhotoData", new String(Base64Coder.encode(photoData)));
    }
    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new PortraitUploadCompleteListener(this));
    handler.addListener(new PortraitUploadErrorListener(this));
    handler.addListener(new PortraitUploadCancelListener(this));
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
 * Upload the portrait
 * @param photoData photo
 * @param context Activity is the passed context
 * @param listener
 * @return
 *   int : the request's ID </p>
 */
  public int uploadPortrait(byte[] photoData, Context context, NdCallbackListener listener) {
    // The array is kept by reference and read again in savePortrait after the reply, so changing
    // it in the meantime changes what gets cached.
    this.photoData = photoData;
    this.context = context;
    this.listener = listener;

    // The handler must exist before send passes it to HttpManager.
    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }
}
