/*
 * Requests profile data for a uin under command 0x000B, with three "0"/"1" flags that choose which
 * parts to fetch, and turns a successful reply into an NdUserInfo. requestUserInfo stores the uin,
 * replaces a flag only when its argument is non-null, builds the three-callback ListenerSet and
 * sends. handleResponse cancels the id, returns -3 for empty or unparsable data, and builds the
 * user info only for code 0. For any other code it notifies with null, clearing the logged-in flag
 * on code 2.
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
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.HashMap;

public class UserInfoRequest extends BaseRequest {
  private final short commandId = (short) 0x000B;
  private ResponseParser response;
  private HashMap        pendingRequests = new HashMap();
  int                    requestId;
  private ListenerSet    handler;
  private String         uin;
  /**
   * The three flags default to "1" and are replaced only by non-null arguments. A value set by one
   * call stays in place for the next call on the same object.
   */
  private String         getBaseInfo = "1";
  private String         getPoint    = "1";
  private String         getEmotion  = "1";

  final void handleResponse(int requestID) {
    ResponseHolder response = (ResponseHolder) pendingRequests.get(requestID);
    // The holder is already held locally, so removing it from the map in cancel does not affect
    // the parsing below.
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
      // Only success builds the result object; error codes reach the listener with null.
      buildUserInfo(iRet);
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

  private void buildUserInfo(int iRet) {
    NdUserInfo userInfo = new NdUserInfo();
    // Each value is copied exactly as getValue returns it, with no parsing or validation; Sex is
    // the only field that gets mapped.
    userInfo.setUin(response.getValue("Uin"));
    userInfo.setNickName(response.getValue("NickName"));

    String temp = response.getValue("BornYear");
    userInfo.setBornYear(temp);
    temp = response.getValue("BornMonth");
    userInfo.setBornMonth(temp);
    temp = response.getValue("BornDay");
    userInfo.setBornDay(temp);
    temp = response.getValue("Sex");
    // Sex maps "1" to Male and "2" to Female; null or any other value stays NdSex.NULL.
    NdSex sex = NdSex.NULL;
    if (temp != null) {
      if (temp.equals("1")) {
        sex = NdSex.Male;
      } else if (temp.equals("2")) {
        sex = NdSex.Female;
      }
    }
    userInfo.setSex(sex);
    userInfo.setProvince(response.getValue("Province"));
    userInfo.setCity(response.getValue("City"));
    userInfo.setTrueName(response.getValue("TrueName"));
    userInfo.setPoint(response.getValue("Point"));
    userInfo.setEmotion(response.getValue("Emotion"));
    userInfo.setCheckSum(response.getValue("CheckSum"));

    // The code passed here is always 0, because handleResponse calls this method only on success.
    notifyResult(iRet, userInfo);
  }

  // lets the handler callbacks report a failed request
  static void notifyRequestFailed(UserInfoRequest request) {
    request.notifyResult(-2, null);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();

    // Uin is added even when null, while the flags are never null because of their defaults.
    params.add("Uin", uin);
    params.add("GetBaseInfo", getBaseInfo);
    params.add("GetPoint", getPoint);
    params.add("GetEmotion", getEmotion);
    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new UserInfoCompleteListener(this));
    handler.addListener(new UserInfoErrorListener(this));
    handler.addListener(new UserInfoCancelListener(this));
  }

  private byte[] encodeRequest() {
    RequestBuilder builder = new RequestBuilder(
        (byte) 0, commandId, context);
    return builder.build(buildParams());
  }

  private int send() {
    ResponseHolder response = new ResponseHolder();
    HttpManager httpSender = HttpManager.getInstance();
    requestId = httpSender.send(
        NetworkConfig.SERVER_URL, encodeRequest(), response, handler, context);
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
 * Request the user info
 * @param uin 用户uid
 * @param getBaseInfo 0:none，1:get (default when null)
 * @param getPoint 0:none，1:get (default when null)
 * @param getEmotion 0:none，1:get (default when null)
 * @param context Activity is the passed context
 * @param listener
 * @return
 *   int : the request's ID </p>
 */
  public int requestUserInfo(String uin,
                      String getBaseInfo,
                      String getPoint,
                      String getEmotion,
                      Context context,
                      NdCallbackListener listener) {
    this.uin = uin;
    // On a fresh object, passing (uin, null, "0", null) sends GetBaseInfo=1, GetPoint=0 and
    // GetEmotion=1.
    if (getBaseInfo != null)
      this.getBaseInfo = getBaseInfo;
    if (getPoint != null)
      this.getPoint = getPoint;
    if (getEmotion != null)
      this.getEmotion = getEmotion;

    // Context and listener are set before send, because encoding and the later callbacks use them.
    this.context = context;
    this.listener = listener;

    // setupHandler runs before send so that the handler passed to HttpManager already holds all
    // three callbacks.
    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }
}
