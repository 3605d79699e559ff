/*
 * Sends a bind request with command 35 carrying an account type and a third-party id, and reports
 * the result to an NdCallbackListener. bind stores the inputs, context and listener, builds a
 * fresh listener set and sends; the ResponseHolder is kept under the returned id. handleResult
 * reads it, cancels the request, checks the data and notifies with the server's code.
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

public class ThirdPartyBindRequest extends BaseRequest {

	private ListenerSet callbackGroup;

	private short command;

	private String accountType;

	private String thirdId;

	private HashMap pendingRequests;

	private ResponseParser response;

	/**
	 * Id of the latest send; cancelRequest uses it rather than the id handed to handleResult.
	 */
	int requestId;

	public ThirdPartyBindRequest() {
		command = 35;
		this.pendingRequests = new HashMap();
	}

	// Reports result code -2 with no data to the caller.
	static void notifyRequestError(ThirdPartyBindRequest request) {
		request.notifyResult(-2, null);
	}

	/**
	 * For any valid response, success or failure, the result data is the account type that was
	 * sent; the -3 cases send null.
	 */
	final void handleResult(int handlerId) {
		// Taken before cancelRequest removes the entry.
		ResponseHolder request = (ResponseHolder) this.pendingRequests.get(handlerId);
		cancelRequest();
		byte[] data = request.getData();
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
			// Code 2 also clears the shared logged-in flag.
			SessionState.loggedIn = false;
			break;
		default:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
		}
		notifyResult(errorCode,this.accountType);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);
		HashMap params = new HashMap();
		// Both keys are put even when their values are null.
		params.put("AccountType", this.accountType);
		params.put("ThirdId", this.thirdId);

		return params;
	}

	private void registerCallbacks() {
		// A new set on each bind; cancelRequest passes this same set to HttpManager.cancel.
		this.callbackGroup = new ListenerSet();
		this.callbackGroup
				.addListener(new PhaseCompleteListener(
						this));
		this.callbackGroup
				.addListener(new PhaseConnectListener(this));
		this.callbackGroup.addListener(new PhaseErrorListener(
				this));
	}

	private byte[] buildRequestBytes() {
		RequestBuilder builder = new RequestBuilder((byte) 0, this.command,
				this.context);
		return builder.build(buildParams());
	}

	private int sendRequest() {
		ResponseHolder responseBean = new ResponseHolder();
		HttpManager connection = HttpManager.getInstance();
		this.requestId = connection.send(NetworkConfig.serverUrl, buildRequestBytes(),
				responseBean, this.callbackGroup, this.context);
		// The id from send keys the holder that handleResult later reads.
		this.pendingRequests.put(Integer.valueOf(this.requestId), responseBean);
		return this.requestId;
	}

	private void cancelRequest() {
		// Any exception while cancelling is printed and swallowed, and the map entry then stays.
		try {
			HttpManager connection = HttpManager.getInstance();
			connection.cancel(this.requestId, this.callbackGroup);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int bind(String accountType, String thirdId, Context context,
			NdCallbackListener ndListener) {
		this.accountType = accountType;
		this.thirdId = thirdId;
		this.context = context;
		this.listener = ndListener;
		registerCallbacks();
		Logger.debug(this.tag, "begin request data!", context);
		return sendRequest();
	}

}
