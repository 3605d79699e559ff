/*
 * Sends a username and password login over HTTP and turns the reply into one result code for the
 * caller's NdCallbackListener. login stores the credentials and context, builds the three package
 * listeners and sends the body, keeping the returned request id. When that id completes,
 * handleResult parses the stored response and, on success, copies account fields into the static
 * SessionState and saved preferences. Connection and processing failures arrive through
 * notifyConnectionError as -2.
 */
package com.nd.commplatform.service;

import android.content.Context;
import android.os.Handler;

import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.SharedPrefs;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class LoginRequest2 extends BaseRequest{

	private ResponseParser responseParser;
	private String userName;
	private String password;
	private short protocolVersion = 0x24;
	private ListenerSet listenerSet;
	/**
	 * Response holders keyed by request id: sendRequest adds an entry and cancelRequest removes
	 * it.
	 */
	private HashMap pendingRequests = new HashMap();
	/**
	 * Id of the request in flight; every listener compares callback ids with it, so replies to an
	 * earlier login call are ignored.
	 */
	int requestId;
	private Handler handler;
	private boolean isOwner = false;
	
	public LoginRequest2() {
		handler = new LoginHandler(this);
	}

	// Lets the listeners of this package report a failed connection.
	static void notifyConnectionError(LoginRequest2 request) {
		request.notifyResult(-2, null);
	}
	
	final void handleResult(int requestId) {
		int resultCode;

		ResponseHolder pending;

		pending = (ResponseHolder) pendingRequests.get(requestId);
		// The holder was fetched first because this removes its map entry; the local reference
		// still gives the data.
		cancelRequest();

		// An empty or missing body reports -3, like data the parser rejects.
		if (pending.getData() == null || pending.getData().length == 0) {
			notifyResult(-3, null);
			return;
		}
		responseParser = new ResponseParser(pending.getData());

		if (!responseParser.isValid()) {
			Logger.error(tag, "Invalid data!", context);

			notifyResult(-3, null);

			return;
		}

		// The parser's own code; parseResult separately reads the ResultCode field, so a reply can
		// pass here and still fail there.
		resultCode = responseParser.getResultCode();

		switch (resultCode) {
		case 0:
			Logger.info(tag, "success request data!", context);

			// The field's code replaces resultCode, e.g. a ResultCode of "abc" gives 2001, which
			// is then reported.
			resultCode = parseResult();

			if (resultCode != 0) {
				break;
			}

			if (isOwner) {
				handler.sendEmptyMessage(EVENT_FINISH_SUCCEED);
			}

			break;
		case 2:
			Logger.error(tag, (new StringBuilder()).append("this error code is ")
					.append(resultCode).toString(), context);

			SessionState.loggedIn = false;

			break;

		default:
			Logger.error(tag, (new StringBuilder()).append("this error code is ")
					.append(resultCode).toString(), context);

			break;
		}

		// Apart from the -3 returns above, this is the single report: 0 on full success, else the
		// server's or field's code.
		notifyResult(resultCode, null);
	}
	
	private void clearState() {
	}
	
	private void release() {
	}
	
	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);

		HashMap map = new HashMap();

		map.put("UserName", userName);

		map.put("Password", password);

		return map;
	}

	private int parseResult() {
		String s = null;
		int code = 0;

		// A missing ResultCode counts as success, an unreadable one as 2001.
		s = responseParser.getField("ResultCode");
		if (s != null) {
			code = 2001;
			try {
				code = Integer.parseInt(s);
			} catch (Exception exception) {
			}
		} else {
			code = 0;
		}

		if (code != 0)
			return code;

		SessionState.uin = responseParser.getField("Uin");
		SessionState.userName = responseParser.getField("UserName");
		SessionState.nickName = responseParser.getField("NickName");
		SessionState.payUserName = responseParser.getField("PayUserName");
		SessionState.lastUploadContactTime = responseParser
				.getField("LastUploadContactTime");
		SessionState.autoLoginSign = responseParser.getField("AutoLoginSign");
		s = responseParser.getField("MaxUserCount");

		// A missing or blank MaxUserCount keeps the earlier value.
		if (s != null && !s.trim().equals("".trim())) {
			SessionState.maxUserCount = Integer.valueOf(s);
		}

		SessionState.checkSum = responseParser.getField("CheckSum");
		s = responseParser.getField("HasSetPassword");
		// Missing counts as set; otherwise only "1" after trimming counts, so " 1 " gives true and
		// "0" false.
		SessionState.hasSetPassword = s != null ? s.trim().equals("1") : true;
		SessionState.loggedIn = true;
		SessionState.loggedIn = true;
		notifyLoggedIn();

		s = responseParser.getField("IsOwner");
		// Unlike HasSetPassword, compared without trimming and false when missing.
		isOwner = s != null && s.equals("1");

		return 0;

	}

	/**
	 * Switches remember and auto-login off, stores user name, auto-login sign and device id, then
	 * calls commit after all of them.
	 */
	private void notifyLoggedIn() {
		SharedPrefs.setRemember(context, false);
		SharedPrefs.setAutoLogin(context, false);
		SharedPrefs.setUserName(context, SessionState.userName);
		SharedPrefs.setAutoLoginSign(context, SessionState.autoLoginSign);
		SharedPrefs.setDeviceId(context, DeviceInfo.getDeviceId(context));
		SharedPrefs.commit(context);
	}

	private void initListeners() {
		listenerSet = new ListenerSet();

		listenerSet.addCompleteListener(new LoginCompleteListener(this));

		listenerSet.addConnectListener(new LoginConnectListener(this));

		listenerSet.addErrorListener(new LoginErrorListener(this));

	}

	private byte[] buildRequestBody() {
		return (new RequestBuilder((byte) 2, protocolVersion, context))
				.build(buildParams());
	}

	private int sendRequest() {
		ResponseHolder pending;

		pending = new ResponseHolder();
		HttpManager.getInstance();
		requestId = HttpManager.send(NetworkConfig.serverUrl, buildRequestBody(), pending,
				listenerSet, context);

		pendingRequests.put(requestId, pending);

		return requestId;
	}

	private void cancelRequest() {
		try {
			HttpManager.getInstance();
			HttpManager.cancel(requestId, listenerSet);

			pendingRequests.remove(Integer.valueOf(requestId));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * Fields must be set first because buildRequestBody reads them and HttpManager.send receives
	 * the listener set. Returns the new request id.
	 */
	public int login(String userName, String password, Context context,
			NdCallbackListener listener) {
		this.userName = userName;
		this.password = password;
		this.context = context;
		this.listener = listener;

		initListeners();

		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}

	private static final int EVENT_FINISH_SUCCEED = 0;
	
}
