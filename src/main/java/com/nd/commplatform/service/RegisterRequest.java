/*
 * Sends a registration request with command 37, carrying an account type and account name, and
 * reports the server's code to an NdCallbackListener with no data. register fills the fields,
 * builds a fresh listener set and sends. The ResponseHolder is stored under the returned id until
 * handleResult reads it, cancels the request and notifies.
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

public class RegisterRequest extends BaseRequest {

	private ListenerSet callbackGroup;

	private short command;

	private String accountType;

	private String accountName;

	private String accountPass;

	private HashMap pendingRequests;

	private ResponseParser response;

	int requestId;

	public RegisterRequest() {
		this.pendingRequests = new HashMap();
		command = 37;
	}

	// Reports result code -2 with no data to the caller.
	static void notifyRequestError(RegisterRequest request) {
		request.notifyResult(-2, null);
	}

	/**
	 * Every valid response reaches the single notifyResult below with no data; the switch only
	 * logs and, for code 2, clears SessionState.loggedIn.
	 */
	final void handleResult(int handlerId) {
		// Taken before cancelRequest removes the entry from the map.
		ResponseHolder request = (ResponseHolder) this.pendingRequests.get(handlerId);
		cancelRequest();
		byte[] data = request.getData();
		// Empty data or an invalid parse reports -3 and stops.
		if ((data == null) || (data.length == 0)) {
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
			break;
		case 2:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			SessionState.loggedIn = false;
			break;
		default:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
		}
		notifyResult(errorCode,null);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);
		HashMap params = new HashMap();
		params.put("AccountType", this.accountType);
		params.put("AccountName", this.accountName);
		if (this.accountPass != null) {
			params.put("AccountPass", this.accountPass);
		}
		return params;
	}

	private void registerCallbacks() {
		// A new set per call; the same set is later passed to HttpManager.cancel.
		this.callbackGroup = new ListenerSet();
		this.callbackGroup
				.addListener(new StepCompleteListener(this));
		this.callbackGroup
				.addListener(new StepConnectListener(this));
		this.callbackGroup
				.addListener(new StepErrorListener(this));
	}

	private byte[] buildRequestBytes() {
		RequestBuilder builder = new RequestBuilder((byte) 2, this.command,
				this.context);
		return builder.build(buildParams());
	}

	private int sendRequest() {
		ResponseHolder responseBean = new ResponseHolder();
		HttpManager connection = HttpManager.getInstance();
		this.requestId = connection.send(NetworkConfig.serverUrl, buildRequestBytes(),
				responseBean, this.callbackGroup, this.context);
		// Keys the holder by the returned id so handleResult can find it.
		this.pendingRequests.put(Integer.valueOf(this.requestId), responseBean);
		return this.requestId;
	}

	private void cancelRequest() {
		try {
			HttpManager connection = HttpManager.getInstance();
			// Cancels the latest send; a thrown exception is printed and the map entry is kept.
			connection.cancel(this.requestId, this.callbackGroup);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int register(String accountType, String account, Context context,
			NdCallbackListener ndListener) {
		this.accountType = accountType;
		this.accountName = account;
		// Always null here, so buildParams omits AccountPass and the request carries only
		// AccountType and AccountName.
		this.accountPass = null;
		this.context = context;
		this.listener = ndListener;
		registerCallbacks();
		Logger.debug(this.tag, "begin request data!", context);
		return sendRequest();
	}

}
