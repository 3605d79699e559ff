/*
 * Requests third-platform configuration with command 32 for one platform type and reports it to an
 * NdCallbackListener. requestConfig stores the type, context and listener, builds a fresh listener
 * set and sends; the ResponseHolder is stored under the returned id. handleResult reads it,
 * cancels the request and checks the data. On code 0 it builds an NdThirdPlatformConfig from the
 * response object.
 */
package com.nd.commplatform.service;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdThirdPlatformConfig;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.ParamMap;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

import org.json.JSONObject;

public class ThirdPlatformConfigRequest extends BaseRequest {

	private ListenerSet callbackGroup;

	private short command;

	private String thirdPlatformType;

	/**
	 * Holds one ResponseHolder per sent request id, with the id boxed as an Integer key.
	 */
	private HashMap pendingRequests;

	private ResponseParser response;

	int requestId;

	public ThirdPlatformConfigRequest() {
		command = 32;
		this.pendingRequests = new HashMap();
	}

	// Reports result code -2 with no data to the caller.
	static void notifyRequestError(ThirdPlatformConfigRequest request) {
		request.notifyResult(-2, null);
	}

	final void handleResult(int handlerId) {
		// Must be read before cancelRequest removes it from pendingRequests.
		ResponseHolder request = (ResponseHolder) this.pendingRequests.get(handlerId);
		cancelRequest();
		byte[] data = request.getData();
		// Empty bytes or an invalid parse report -3 with no data.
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
			parseConfig();
			break;
		// Code 2 clears SessionState.loggedIn; it and the other nonzero codes report null data.
		case 2:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			SessionState.loggedIn = false;
			notifyResult(errorCode,null);
			break;
		default:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			notifyResult(errorCode,null);
		}
	}

	private int parseConfig() {
		JSONObject obj = this.response.getJsonObject();
		// A missing loginUrl becomes an empty string and a missing CallBackUrl a fixed default, so
		// both config values are non-null.
		String url = obj.optString("loginUrl", "");
		String callbackUrl = obj.optString("CallBackUrl", "http://callback.example");
		notifyResult(0, new NdThirdPlatformConfig(url, callbackUrl));

		return 0;
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);
		// ParamMap is returned as a HashMap, so it must extend HashMap; parameters go in through
		// addParam.
		ParamMap params = new ParamMap();
		params.addParam("ThirdplatformType", this.thirdPlatformType);

		return params;
	}

	private void registerCallbacks() {
		// Replaced on every requestConfig; HttpManager.cancel later gets this same set.
		this.callbackGroup = new ListenerSet();
		this.callbackGroup
				.addListener(new RoundCompleteListener(
						this));
		this.callbackGroup
				.addListener(new RoundConnectListener(this));
		this.callbackGroup.addListener(new RoundErrorListener(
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
		// Keys the holder by the id that send returns, which is the id handleResult looks it up
		// by.
		this.pendingRequests.put(Integer.valueOf(this.requestId), responseBean);
		return this.requestId;
	}

	private void cancelRequest() {
		// Cancels the latest send by requestId; an exception is printed and swallowed, leaving the
		// map entry.
		try {
			HttpManager connection = HttpManager.getInstance();
			connection.cancel(this.requestId, this.callbackGroup);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int requestConfig(String thirdPlatformType, Context context,
			NdCallbackListener ndListener) {
		this.thirdPlatformType = thirdPlatformType;
		this.context = context;
		this.listener = ndListener;
		registerCallbacks();
		Logger.debug(this.tag, "begin request data!", context);
		return sendRequest();
	}

}
