/*
 * Asks the server whether a product can be bought and, if so, for an order serial. requestPurchase
 * stores the app id, product id, count, optional extra parameter, context and listener. It then
 * sends command 604, passing 2 as RequestBuilder's first argument where the lookup requests in
 * this package pass 0. handleResponse pairs the reply with its ResponseHolder and cancels the
 * transfer. On result 0, parsePurchaseResult builds an NdReqPurchaseResultInfo for the listener.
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
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.HashMap;

public class PurchaseRequest extends BaseRequest
{
	private ResponseParser parser;
	private String productId;
	private int count;
	private java.lang.String extParam;
	private int appId;
	/**
	 * Request id to ResponseHolder, added in sendRequest and removed in cancelRequest.
	 */
	private HashMap pendingRequests = new HashMap();
	int requestId;
	private final short command;
	private ListenerSet handler;

	public PurchaseRequest()
	{
		this.command = 604;
	}

	final void handleResponse(int index) {
		// Must be read before cancelRequest removes it. An empty or invalid payload reports -3,
		// and result 2 also clears the logged-in flag.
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

			parsePurchaseResult(resultCode);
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

	private void parsePurchaseResult(int result) {
		NdReqPurchaseResultInfo reqPurchResultInfo = new NdReqPurchaseResultInfo();

		String r = this.parser.getString("CanBuy");
		// Only the exact text "1" enables buying; "0", blank, missing or any other value leaves
		// canBuy false.
		reqPurchResultInfo.setCanBuy(false);
		if ((r != null) && (!r.trim().equals("".trim()))) {
			if (r.equals("1")) {
				reqPurchResultInfo.setCanBuy(true);
			} else {
				if (r.equals("0")) {
					reqPurchResultInfo.setCanBuy(false);
				}
			}
		}
		if (!reqPurchResultInfo.isCanBuy())
		{
			// A refusal carries ErrDesc and ErrCode. A missing or non-numeric ErrCode makes
			// parseInt throw; the exception is caught, so the result is still reported without a
			// code.
			String errDesc = this.parser.getString("ErrDesc");
			reqPurchResultInfo.setErrDesc(errDesc);
			try
			{
				String errorCodeStr = this.parser.getString("ErrCode");
				reqPurchResultInfo.setErrCode(Integer.parseInt(errorCodeStr));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// An order serial is read only for an allowed purchase; a refused one reports none.
		if (reqPurchResultInfo.isCanBuy()) {
			String oderSerial = this.parser.getString("OrderSerial");
			reqPurchResultInfo.setOrderSerial(oderSerial);
		}

		notifyResult(result, reqPurchResultInfo);
	}

	private HashMap buildParams()
	{
		Logger.debug("TAG", "Set request parameters!", this.context);

		// Numbers travel as strings, so appId 7 and count 3 are sent as "7" and "3". ExtParam is
		// left out entirely when null rather than sent empty.
		HashMap params = new HashMap();
		params.put("AppId", String.valueOf(this.appId));
		params.put("ProductId", this.productId);
		params.put("BuyCount", String.valueOf(this.count));

		if (this.extParam != null) {
			params.put("ExtParam", this.extParam);
		}
		return params;
	}

	private void initHandlers() {
		this.handler = new ListenerSet();
		this.handler.addListener(new FeeQueryConnectListener(this));
		this.handler.addListener(new FeeQueryCompleteListener(this));
		this.handler.addListener(new FeeQueryErrorListener(this));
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
	public int requestPurchase(int appId, String productId, int count, java.lang.String extParam, Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.appId = appId;
		this.productId = productId;
		this.count = count;
		this.extParam = extParam;
		initHandlers();
		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}

	// Reports a failed connection or transfer to the listener
	static void notifyNetworkError(PurchaseRequest request) {
		request.notifyResult(-2, null);
	}
}
