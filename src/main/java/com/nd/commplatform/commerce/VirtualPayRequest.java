/*
 * Submits a product id, a count and an optional description under command 622, passing 2 as
 * RequestBuilder's first argument, and reports the reply as an NdVirtualPayResult.
 * requestVirtualPay stores the inputs, context and listener and registers a fresh ListenerSet
 * before sending. handleResponse pairs the reply with its ResponseHolder and cancels the transfer.
 * On result 0, parseVirtualPayResult fills the result and writes the returned balance into
 * SessionState.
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
import com.nd.commplatform.entry.NdVirtualPayResult;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class VirtualPayRequest extends BaseRequest
{
	private ResponseParser parser;
	/**
	 * Request id to ResponseHolder, added by sendRequest and removed by cancelRequest.
	 */
	private HashMap pendingRequests = new HashMap();
	private final short command;
	private String productId;
	private int count;
	private String description;
	int requestId;
	private ListenerSet handler;

	public VirtualPayRequest()
	{
		this.command = 622;
	}

	final void handleResponse(int index) {
		// Read before cancelRequest deletes it. Bad payloads report -3, and result 2 also clears
		// the logged-in flag.
		ResponseHolder hr = (ResponseHolder)this.pendingRequests.get(index);
		cancelRequest();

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

			parseVirtualPayResult(resultCode);
			break;
		case 2:
			Logger.error(this.tag, "this error code is " + resultCode, this.context);

			SessionState.loggedIn = false;
			notifyResult(resultCode, null);
			break;
		default:
			Logger.error(this.tag, "this error code is " + resultCode, this.context);

			notifyResult(resultCode, null);
		}
	}

	private void parseVirtualPayResult(int result) {
		NdVirtualPayResult payResult = new NdVirtualPayResult();

		String resultStr = this.parser.getString("CanBuy");
		// Only "1" sets canBuy; every other value, including a missing one, leaves it false.
		payResult.setCanBuy(false);
		if ((resultStr != null) && (!resultStr.trim().equals("".trim()))) {
			if (resultStr.equals("1")) {
				payResult.setCanBuy(true);
			} else {
				if (resultStr.equals("0")) {
					payResult.setCanBuy(false);
				}
			}
		}
		if (!payResult.isCanBuy()) {
			// On refusal ErrDesc is copied and ErrCode is parsed; a missing or non-numeric code is
			// caught and left unset.
			String errDesc = this.parser.getString("ErrDesc");
			payResult.setErrDesc(errDesc);
			try
			{
				String errorCodeStr = this.parser.getString("ErrCode");
				payResult.setErrorCode(Integer.parseInt(errorCodeStr));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		String balance = this.parser.getString("Balance");
		// The balance text goes into SessionState unformatted, null included, whether or not
		// buying was allowed.
		SessionState.balance = balance;
		if (balance != null)
		{
			balance.length();
		}

		String orderSerial = this.parser.getString("OrderSerial");
		// A missing order serial becomes an empty string, so the result never holds a null serial.
		if (orderSerial == null) {
			orderSerial = "";
		}
		payResult.setOrderSerial(orderSerial);

		notifyResult(result, payResult);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);

		HashMap params = new HashMap();
		// The count is sent as a string, so 3 becomes "3"; PayDescription is left out when null.
		params.put("ProductId", this.productId);
		params.put("ProductCount", String.valueOf(this.count));
		if (this.description != null) {
			params.put("PayDescription", this.description);
		}
		return params;
	}

	private void initHandlers() {
		this.handler = new ListenerSet();
		this.handler.addListener(new SubscribeQueryConnectListener(this));
		this.handler.addListener(new SubscribeQueryCompleteListener(this));
		this.handler.addListener(new SubscribeQueryErrorListener(this));
	}

	private byte[] buildRequestBody() {
		RequestBuilder rb = new RequestBuilder((byte)2, this.command, this.context);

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
	 * All inputs are stored before sendRequest because buildParams reads them while encoding the
	 * body. The return value is the HttpManager request id.
	 */
	public int requestVirtualPay(String productId, int count, String description, Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.productId = productId;
		this.count = count;
		this.description = description;
		initHandlers();
		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}

	// Reports a failed connection or transfer to the listener
	static void notifyNetworkError(VirtualPayRequest request) {
		request.notifyResult(-2, null);
	}
}
