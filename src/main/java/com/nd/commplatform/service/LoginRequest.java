/*
 * Sends a login request with command 31 and reports its outcome to an NdCallbackListener. login
 * stores the credentials, context and listener in fields, builds a fresh listener set and sends;
 * buildParams reads those fields, so they must be set first. handleResult later matches the
 * response to its ResponseHolder and cancels the request. On code 0 it reports the server's
 * HasVerify flag as the result data.
 */
package com.nd.commplatform.service;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginRequest extends BaseRequest {

	private ListenerSet callbackGroup;

	private short command;

	private String accountType;

	private String token;

	private String accountName;

	private String accountPass;

	private boolean autoLogin;

	/**
	 * Request id, as an Integer, to the ResponseHolder used for that send.
	 */
	private HashMap pendingRequests;

	private ResponseParser response;

	int requestId;

	public LoginRequest() {
		command = 31;
		this.pendingRequests = new HashMap();
	}

	// Reports result code -2 with no data to the caller.
	static void notifyRequestError(LoginRequest request) {
		request.notifyResult(-2, null);
	}

	final void handleResult(int handlerId) {
		// Read the holder before cancelRequest drops it from pendingRequests.
		ResponseHolder request = (ResponseHolder) this.pendingRequests.get(handlerId);
		cancelRequest();
		byte[] data = request.getData();
		if ((data == null) || (data.length == 0)) {
			// Empty data and a failed parse both report -3.
			notifyResult(-3,null);
			return;
		}
		this.response = new ResponseParser(data);
		if (!this.response.isValid()) {
			Logger.error(this.tag, "Invalid data!", this.context);
			notifyResult(-3,null);
			return;
		}
		int errorCode = this.response.getErrorCode();
		switch (errorCode) {
		case 0:
			Logger.debug(this.tag, "success request data!",
					this.context);
			notifyVerified();
			break;
		case 2:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			// Code 2 clears the shared logged-in flag before reporting.
			SessionState.loggedIn = false;
			notifyResult(errorCode,null);
			break;
		default:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			notifyResult(errorCode,null);
		}
	}
	
	private int notifyVerified() {
		JSONObject obj = response.getJsonObject();
		// HasVerify defaults to 0 when absent; the int is boxed as the result data.
		notifyResult(0, obj.optInt("HasVerify", 0));
		return 0;
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);
		HashMap params = new HashMap();
		// AccountType is put even when null; the other keys only when they are set.
		params.put("AccountType", this.accountType);
		if (this.token != null) {
			params.put("Token", this.token);
		}
		if (this.accountName != null) {
			params.put("AccountName", this.accountName);
		}
		if (this.accountPass != null) {
			params.put("AccountPass", this.accountPass);
		}
		// AutoLogin goes out as "1" or "0" only when both name and password are given; e.g. a
		// name, a password and autoLogin true with no token give AccountType, AccountName,
		// AccountPass and AutoLogin=1.
		if ((this.accountName != null) && (this.accountPass != null)) {
			params.put("AutoLogin", this.autoLogin ? "1" : "0");
		}
		return params;
	}

	/**
	 * Each call replaces the set; cancelRequest passes the current set to HttpManager.cancel.
	 */
	private void registerCallbacks() {
		this.callbackGroup = new ListenerSet();
		this.callbackGroup
				.addListener(new StageCompleteListener(this));
		this.callbackGroup
				.addListener(new StageConnectListener(this));
		this.callbackGroup.addListener(new StageErrorListener(this));
	}

	private byte[] buildRequestBytes() {
		RequestBuilder builder = new RequestBuilder((byte) 0, this.command,
				this.context);
		return builder.build(buildParams());
	}

	private int sendRequest() {
		ResponseHolder responseBean = new ResponseHolder();
		HttpManager connection = HttpManager.getInstance();
		// The returned id keys the holder so handleResult can find this response.
		this.requestId = connection.send(NetworkConfig.serverUrl, buildRequestBytes(),
				responseBean, this.callbackGroup, this.context);
		this.pendingRequests.put(Integer.valueOf(this.requestId), responseBean);
		return this.requestId;
	}

	private void cancelRequest() {
		try {
			HttpManager connection = HttpManager.getInstance();
			// Cancels by the stored requestId; an exception is printed and swallowed, and the map
			// entry stays.
			connection.cancel(this.requestId, this.callbackGroup);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the id assigned by HttpManager. The result arrives later through ndListener.
	 */
	public int login(String accountType, String token, String accountName,
			String accountPass, boolean autoLogin, Context context,
			NdCallbackListener ndListener) {
		this.accountType = accountType;
		this.token = token;
		this.accountName = accountName;
		this.accountPass = accountPass;
		this.autoLogin = autoLogin;
		this.context = context;
		this.listener = ndListener;
		registerCallbacks();
		Logger.debug(this.tag, "begin request data!", context);
		return sendRequest();
	}

}
