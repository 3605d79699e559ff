/*
 * Sends up to four optional permission values for a uin under command 0x000A and turns a
 * successful reply into an NdPermission. requestPermission stores the inputs, wires three
 * callbacks into a ListenerSet and sends; buildParams includes only the non-null values.
 * handleResponse cancels the id, returns -3 for empty or unparsable data, and builds the
 * permission object only for code 0. For any other code it notifies with null, clearing the
 * logged-in flag on code 2. buildPermission also updates the PlatformManager singleton's
 * pay-password flag.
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
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;

import java.util.HashMap;

public class PermissionRequest extends BaseRequest {
    private final short commandId = (short) 0x000A;
    private ResponseParser response;
    /**
     * Holds the ResponseHolder for each id returned by send so that handleResponse can find the
     * reply bytes.
     */
    private HashMap        pendingRequests = new HashMap();
    int                    requestId;
    private ListenerSet    handler;
    private String         uin;
    private String         canAdd;
    private String         canPayPassword;
    private String         canPassword;

    // lets the handler callbacks report a failed request
    static void notifyRequestFailed(PermissionRequest request) {
      request.notifyResult(-2, null);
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
        // Only success parses permission fields, so the listener never receives a partly filled
        // NdPermission for an error code.
        buildPermission(iRet);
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

  private void buildPermission(int iRet) {
    NdPermission permission = new NdPermission();
    // Each of the three response keys is optional; a missing key leaves the matching part of
    // NdPermission unset.
    String temp = response.getValue("CanAdd");
    if (temp != null) {
      NdAddFriendPermission addFriendPermission = new NdAddFriendPermission();
      // The uin comes from the request fields, not from the response.
      addFriendPermission.setUin(uin);
      // Only "0", "1" and "2" set the add-friend value. Any other text keeps
      // NdAddFriendPermission's own default, but the object is still attached with the uin.
      if (temp.equals("0")) {
        addFriendPermission.setCanAddFriend(0);
      } else if (temp.equals("1")) {
        addFriendPermission.setCanAddFriend(1);
      } else if (temp.equals("2")) {
        addFriendPermission.setCanAddFriend(2);
      }
      permission.setAddFriendPermission(addFriendPermission);
    }

    temp = response.getValue("CanPayPassword");
    if (temp != null) {
      // Values other than "0" or "1" leave the pay-password permission unset.
      if (temp.equals("0")) {
        permission.setCanPayPassword(new NDCanPayPassword(0));
      } else if (temp.equals("1")) {
        permission.setCanPayPassword(new NDCanPayPassword(1));
      }
    }

    temp = response.getValue("CanPassword");
    if (temp != null) {
      // CanPassword also updates the shared PlatformManager flag: "0" sets it false, "1" sets it
      // true, and any other value leaves it unchanged.
      if (temp.equals("0")) {
        permission.setCanPassword(0);
        PlatformManager.getInstance().setPayPasswordSet(false);
      } else if (temp.equals("1")) {
        permission.setCanPassword(1);
        PlatformManager.getInstance().setPayPasswordSet(true);
      }
    }

    // The code passed here is always 0, because handleResponse calls this method only on success.
    notifyResult(iRet, permission);
  }

  private HashMap buildParams() {
    Logger.info("TAG", "Set request parameters!", context);
    ParamMap params = new ParamMap();
    if (uin != null) {
      params.add("Uin", uin);
    }
    if (canAdd != null) {
      params.add("CanAdd", canAdd);
    }
    if (canPayPassword != null) {
      params.add("CanPayPassword", canPayPassword);
    }
    if (canPassword != null) {
      params.add("CanPassword", canPassword);
    }

    // With all four fields null, the request carries an empty parameter map.
    return params;
  }

  private void setupHandler() {
    handler = new ListenerSet();
    handler.addListener(new PermissionCompleteListener(this));
    handler.addListener(new PermissionErrorListener(this));
    handler.addListener(new PermissionCancelListener(this));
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
 * Request the permission
 * @param uin 用户uid
 * @param canAdd add-friend permission value, sent only when not null
 * @param canPayPassword pay password permission value, sent only when not null
 * @param canPassword pay password state value, sent only when not null
 * @param context Activity is the passed context
 * @param listener
 * @return
 *   int : the request's ID </p>
 */
  public int requestPermission(String uin,
                        String canAdd,
                        String canPayPassword,
                        String canPassword,
                        Context context,
                        NdCallbackListener listener) {
    this.uin = uin;
    this.canAdd = canAdd;
    this.canPayPassword = canPayPassword;
    // All fields are set before send, because buildParams reads them while encoding and
    // buildPermission reads uin when the reply arrives.
    this.canPassword = canPassword;
    this.context = context;
    this.listener = listener;

    // The handler must exist before send passes it to HttpManager.
    setupHandler();
    Logger.info(tag, "begin request data!", context);
    return send();
  }

}
