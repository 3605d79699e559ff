/*
 * Logs a user in by channel. request stores the context and listener, registers response, error
 * and timeout listeners, and sends command 95 with the channel id and debug flag to the main
 * server; it returns the network request id. The packet holder for that id waits in
 * pendingRequests until onResponse looks it up, cancels the request and parses the reply. A code 0
 * reply runs parseResult, which copies account fields into SessionState and saves the user name
 * and device id. Other outcomes clear or drop the login state, and every path ends in one
 * notifyResult call.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.ChannelInfo;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.SharedPrefs;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class ChannelLoginRequest extends BaseRequest {
	int requestId;

	private final short command = 95;

	/**
	 * Maps each request id sent by this instance to the ResponseHolder the HTTP manager fills;
	 * cancelRequest removes the entry.
	 */
	private HashMap pendingRequests = new HashMap();

	
	private ListenerSet requestHandler;

	private ResponseParser response;

	final void onResponse(int requestId) {
		ResponseHolder responsePacket = (ResponseHolder) pendingRequests
				.get(requestId);
		// Unregisters the handlers and drops the map entry; the holder stays usable through the
		// local variable.
		cancelRequest();
		byte[] packet;
		if (responsePacket.getData() != null
				&& responsePacket.getData().length != 0) {
			packet = (responsePacket.getData());
			response = new ResponseParser(packet);
			if (!response.isValid()) {
				Logger.error(tag, "Invalid data!", context);
				notifyResult(-3, null);
			} else {
				int respCode = response.getResultCode();
				switch (respCode) {
				case 0:
					Logger.info(tag, "success request data!", context);
					// Outer code 0 only means the packet was accepted. The login outcome is the
					// ResultCode sub code, which replaces respCode before the listener is told.
					respCode = parseResult();
					if (respCode != 0) {
						SharedPrefs.clearLogin(context);
					}
					break;
				// Code 2 marks the session logged out but keeps the saved login data, unlike the
				// default branch.
				case 2:
					Logger.error(tag, "this error code is " + respCode, context);
					SessionState.loggedIn = false;
					break;
				default:
					Logger.error(tag, "this error code is " + respCode, context);
					SharedPrefs.clearLogin(context);
					break;
				}
				notifyResult(respCode, null);
			}
		} else {
			notifyResult(-3, null);
		}
	}

	private int parseResult() {
		String resultCode = response.getValue("ResultCode");
		int resultSubCode = 0;
		// A missing ResultCode counts as success (0). Text that does not parse, such as "ok",
		// becomes 2001, and "7" gives 7.
		if (resultCode != null) {
			try {
				resultSubCode = Integer.parseInt(resultCode);
			} catch (Exception e) {
				resultSubCode = 2001;
			}
		}
		if (resultSubCode == 0) {
			SessionState.uin = response.getValue("Uin");
			SessionState.userName = response.getValue("UserName");
			SessionState.nickName = response.getValue("NickName");
			SessionState.checkSum = response.getValue("CheckSum");
			String hasSetPassword = response.getValue("HasSetPassword");
			// An absent HasSetPassword is taken as true. Otherwise only "1" after trimming gives
			// true, so " 1 " is true and "0" is false.
			if (null==hasSetPassword) {
				SessionState.hasSetPassword = true;
			}
			else {
				SessionState.hasSetPassword = hasSetPassword.trim().equals("1");
			}
			SessionState.loggedIn = true;
			// set authorized state
			SessionState.loggedIn = true;
			// Runs after SessionState.userName is set, because saveUserInfo persists that value.
			saveUserInfo();
		}
		return resultSubCode;
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		HashMap map = new HashMap();
		map.put("ChannelId", ChannelInfo.getChannelId(context));
		map.put("IsDebug", SessionState.debug ? "1":"0");
		return map;
	}

	private void saveUserInfo() {
		SharedPrefs.saveUserName(context, SessionState.userName);
		SharedPrefs.saveDeviceId(context, DeviceInfo.getDeviceId(context));
		SharedPrefs.commit(context);
	}

	private void initHandlers() {
		requestHandler = new ListenerSet();
		requestHandler.addListener(new ChannelLoginResponseListener(this));
		requestHandler.addListener(new ChannelLoginErrorListener(this));
		requestHandler.addListener(new ChannelLoginTimeoutListener(this));
	}

	
	private int sendRequest() {
		ResponseHolder packet = new ResponseHolder();
		HttpManager instance = HttpManager.getInstance();
		byte[] data = new RequestBuilder((byte) 2, command, context)
				.build(buildParams());
		requestId = instance.send(NetworkConfig.serverUrl, data, packet,
				requestHandler, context);
		pendingRequests.put(requestId, packet);
		return requestId;
	}

	private void cancelRequest() {
		try {
			HttpManager.getInstance().cancel(requestId, requestHandler);
			pendingRequests.remove(requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onLoginComplete() {
	}

	public int request(Context context,
			NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
