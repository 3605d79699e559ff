/*
 * Asks the payment server, with command 206, for payment details for a fee. request stores the fee
 * string, context and listener, registers the three listeners and sends a single Fee parameter.
 * onResponse fetches the holder stored under the request id, cancels the request and checks the
 * reply. A code 0 reply gives the listener a two-element array built from the Content and Gateway
 * values. Other codes and unusable data are passed on with no object, and code 2 also marks the
 * session logged out.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.ParamMap;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class FeeRequest extends BaseRequest {
	int requestId;

	private final short command = 206;

	private HashMap pendingRequests = new HashMap();

	private String fee;

	private ListenerSet requestHandler;

	private ResponseParser response;

	final void onResponse(int requestId) {
		ResponseHolder responsePacket = (ResponseHolder) pendingRequests
				.get(requestId);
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
					notifyGateway(respCode);
					break;
				case 2:
					Logger.error(tag, "this error code is " + respCode, context);
					SessionState.loggedIn = false;
					notifyResult(respCode, null);
					break;
				default:
					Logger.error(tag, "this error code is " + respCode, context);
					notifyResult(respCode, null);
					break;
				}

			}
		} else {
			notifyResult(-3, null);
		}
	}

	private void notifyGateway(int result) {
		String gateway = response.getValue("Gateway");
		String content = response.getValue("Content");
		// The order is fixed: index 0 holds Content and index 1 holds Gateway, so the listener
		// must read the array by position.
		String[] info = new String[2];
		info[0] = content;
		info[1] = gateway;
		// result is always 0 here, since notifyGateway is reached only from the success branch.
		notifyResult(result, info);
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		ParamMap params = new ParamMap();
		// The fee string is sent as given, with no null or format check here.
		params.addParam("Fee", fee);
		return params;
	}

	private void initHandlers() {
		requestHandler = new ListenerSet();
		requestHandler.addListener(new FeeResponseListener(this));
		requestHandler.addListener(new FeeErrorListener(this));
		requestHandler.addListener(new FeeTimeoutListener(this));
	}

	private int sendRequest() {
		ResponseHolder packet = new ResponseHolder();
		HttpManager instance = HttpManager.getInstance();
		byte[] data = new RequestBuilder((byte) 2, command, context)
				.build(buildParams());
		// Among these requests, only this one goes to payServerUrl instead of serverUrl.
		requestId = instance.send(NetworkConfig.payServerUrl, data, packet,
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

	public int request(String fee, Context context, NdCallbackListener listener) {
		this.fee = fee;
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
