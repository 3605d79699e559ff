/*
 * Sends a UseSign value to the server under command 609 and reacts to the result code.
 * requestUseSign stores the sign, context and listener, registers a new ListenerSet and posts the
 * request, recording its ResponseHolder under the returned id. handleResponse looks that holder
 * up, cancels the transfer and checks the payload and code.
 */
package com.nd.commplatform.commerce;

import android.content.Context;

import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class UseSignRequest extends BaseRequest
{
	private ResponseParser parser;
	/**
	 * Request id to ResponseHolder; sendRequest adds entries and cancelRequest removes them.
	 */
	private HashMap pendingRequests = new HashMap();
	private final short command;
	private String useSign;
	int requestId;
	private ListenerSet handler;

	public UseSignRequest()
	{
		this.command = 609;
	}

	final void handleResponse(int index) {
		// Read before cancelRequest, which deletes the entry; an index never stored yields null.
		ResponseHolder hr = (ResponseHolder)this.pendingRequests.get(index);
		cancelRequest();

		// Empty or unparseable data reports -3 with no payload.
		if ((hr.getData() == null) || (hr.getData().length == 0)) {
			notifyResult(-3, null);
			return;
		}

		this.parser = new ResponseParser(hr.getData());
		if (!this.parser.isValid()) {
			Logger.error(this.tag, "Invalid data!", this.context);
			notifyResult(-3, null);
			return;
		}
		int resultCode = this.parser.getResultCode();
		switch (resultCode) {
		case 0:
			Logger.debug(this.tag, "success request data!", this.context);
			break;
		case 2:
			Logger.error(this.tag, "this error code is " + resultCode, this.context);

			// Result 2 clears the shared logged-in flag before the code is reported.
			SessionState.loggedIn = false;
			notifyResult(resultCode, null);
			break;
		default:
			Logger.error(this.tag, "this error code is " + resultCode, this.context);

			notifyResult(resultCode, null);
		}
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);

		HashMap params = new HashMap();
		// The sign is the only parameter this request carries.
		params.put("UseSign", this.useSign);
		return params;
	}

	private void initHandlers() {
		this.handler = new ListenerSet();
		this.handler.addListener(new ConsumeQueryConnectListener(this));
		this.handler.addListener(new ConsumeQueryCompleteListener(this));
		this.handler.addListener(new ConsumeQueryErrorListener(this));
	}

	private byte[] buildRequestBody() {
		RequestBuilder rb = new RequestBuilder((byte)0, this.command, this.context);

		return rb.build(buildParams());
	}

	private int sendRequest() {
		ResponseHolder hr = new ResponseHolder();
		HttpManager.getInstance();
		this.requestId = HttpManager.send(NetworkConfig.serverUrl, buildRequestBody(), hr, this.handler, this.context);

		this.pendingRequests.put(this.requestId, hr);
		return this.requestId;
	}

	private void cancelRequest() {
		try {
			HttpManager.getInstance();
			HttpManager.cancel(this.requestId, this.handler);
			this.pendingRequests.remove(this.requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The sign is stored before sendRequest because buildParams reads it while building the body.
	 * The return value is the request id from HttpManager.
	 */
	public int requestUseSign(String useSign, Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.useSign = useSign;
		this.listener = listener;
		initHandlers();
		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}

	// Reports a failed connection or transfer to the listener
	static void notifyNetworkError(UseSignRequest request) {
		request.notifyResult(-2, null);
	}
}
