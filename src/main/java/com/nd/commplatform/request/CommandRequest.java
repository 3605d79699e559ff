/*
 * Sends one command and turns the reply into a callback. send builds the frame with
 * RequestBuilder, hands it to HttpManager with this request's own holder and listener set, and
 * keeps the returned id. The request registers itself as the listener, so each of its three
 * handlers checks that id first. A connection or processing failure reports -2.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.OnBuildConnectListener;
import com.nd.net.http.OnProcessCompleteListener;
import com.nd.net.http.OnProcessErrorListener;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

/**
 * A command the SDK sends without a request class of its own. The listener gets the server's code
 * with the parsed answer (a ResponseParser), -2 on a network failure or -3 on a bad answer.
 */
public class CommandRequest extends BaseRequest implements OnProcessCompleteListener,
		OnBuildConnectListener, OnProcessErrorListener {
	private final ResponseHolder holder = new ResponseHolder();
	private final ListenerSet listeners = new ListenerSet();
	private int requestId;

	/**
	 * mode and command are narrowed to byte and short: command 70000 goes out as 4464.
	 */
	public int send(int mode, int command, HashMap params, Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		listeners.addListener(this);
		byte[] body = new RequestBuilder((byte) mode, (short) command, context).build(params);
		requestId = HttpManager.send(NetworkConfig.serverUrl, body, holder, listeners, context);
		return requestId;
	}

	public void onProcessComplete(int id, int length) {
		if (id != requestId) {
			return;
		}
		// The id is cancelled in the manager before the holder's bytes are read and parsed.
		HttpManager.cancel(id, listeners);
		byte[] data = holder.getData();
		// A missing or empty reply gives -3 without parsing.
		ResponseParser response = data == null || data.length == 0 ? null : new ResponseParser(data);
		if (response == null || !response.isValid()) {
			notifyResult(-3, null);
			return;
		}
		// Result 2 marks the session as logged out before the listener hears of it; the code and
		// the parser are still passed on.
		if (response.getResultCode() == 2) {
			SessionState.loggedIn = false;
		}
		notifyResult(response.getResultCode(), response);
	}

	public void onBuildConnect(int id, int status) {
		if (id == requestId && status != 0) {
			notifyResult(-2, null);
		}
	}

	public void onProcessError(int id, int code, Exception e) {
		if (id == requestId && code != 0) {
			notifyResult(-2, null);
		}
	}
}
