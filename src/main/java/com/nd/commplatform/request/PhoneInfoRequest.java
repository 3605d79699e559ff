/*
 * Fetches the current user's phone information. request stores the context and listener, registers
 * the three listeners and sends command 7 with no parameters. onResponse takes the holder for the
 * request id, cancels the request and parses the reply. On code 0, savePhoneInfo stores the phone
 * flag and the SMS server number in SessionState and hands the returned user name to the listener.
 * Other codes are passed on with no object, and code 2 also marks the session logged out.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class PhoneInfoRequest extends BaseRequest {
	int requestId;

	private final short command = 7;

	private HashMap pendingRequests = new HashMap();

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
					savePhoneInfo(respCode);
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

	private void savePhoneInfo(int result) {
		String hasPhoneNum = response.getValue("HasPhoneNum");
		// A missing or blank HasPhoneNum is stored as 0; otherwise the text is parsed, so "1"
		// stores 1.
		if (hasPhoneNum == null
				|| hasPhoneNum.trim().equals("".trim())) {
			SessionState.hasPhoneNum = 0;
		} else {
			SessionState.hasPhoneNum = Integer.valueOf(hasPhoneNum);
		}
		
		String userName = response.getValue("UserName");
		
		String smsServerPhoneNum = response.getValue("SmsServerPhoneNum");
		// Only a non-blank number replaces the stored one; a missing value keeps the previous
		// smsServerPhoneNum.
		if (smsServerPhoneNum != null 
				&& !smsServerPhoneNum.trim().equals("".trim())) {
			SessionState.smsServerPhoneNum = smsServerPhoneNum;
		}
		
		// The user name goes only to the listener and is not kept in SessionState; result is
		// always 0 here.
		notifyResult(result, userName);
	}


	private void initHandlers() {
		requestHandler = new ListenerSet();
		requestHandler.addListener(new PhoneInfoResponseListener(this));
		requestHandler.addListener(new PhoneInfoErrorListener(this));
		requestHandler.addListener(new PhoneInfoTimeoutListener(this));
	}

	private int sendRequest() {
		ResponseHolder packet = new ResponseHolder();
		HttpManager instance = HttpManager.getInstance();
		byte[] data = new RequestBuilder((byte) 0, command, context)
				.build();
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

	public int request(Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
