/*
 * Changes the user's nickname. request stores the new name, context and listener, registers the
 * three listeners and sends the name with command 4 to the main server. onResponse looks up the
 * holder for the request id, cancels the request and checks the reply. A code 0 reply copies the
 * requested nickname into SessionState, and code 2 marks the session logged out. Every valid
 * reply, success included, is then passed to the listener with no object.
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

public class NicknameRequest extends BaseRequest {
	int requestId;

	private HashMap pendingRequests = new HashMap();

	private String nickName;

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
					// No name is read from the reply; the value sent in the request is stored, so
					// SessionState changes only after the server accepts it.
					SessionState.nickName = nickName;
					break;
				case 2:
					Logger.error(tag, "this error code is " + respCode, context);
					SessionState.loggedIn = false;
					break;
				default:
					Logger.error(tag, "this error code is " + respCode, context);
					break;
				}
				// Runs for every valid reply, so success is reported as code 0 after the nickname
				// is stored.
				notifyResult(respCode, null);
			}
		} else {
			// Missing or empty data is reported as -3 and leaves SessionState unchanged.
			notifyResult(-3, null);
		}
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		ParamMap params = new ParamMap();
		params.addParam("NickName", nickName);
		return params;
	}

	private void initHandlers() {
		requestHandler = new ListenerSet();
		requestHandler.addListener(new NicknameResponseListener(this));
		requestHandler.addListener(new NicknameErrorListener(this));
		requestHandler.addListener(new NicknameTimeoutListener(this));

	}

	private int sendRequest() {
		ResponseHolder packet = new ResponseHolder();
		HttpManager instance = HttpManager.getInstance();
		byte[] data = new RequestBuilder((byte) 0, (short) 4, context)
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

	public int request(String nickName, Context context, NdCallbackListener listener) {
		this.nickName = nickName;
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
