/*
 * Queries virtual currency settings and a balance, sent as command 621 with no parameters.
 * requestBalance stores the context and listener, registers a fresh ListenerSet and posts the
 * request. handleResponse fetches and cancels the matching transfer. On result 0, parseBalance
 * copies the pay-password flags and the formatted balance into SessionState before reporting an
 * NdVirtualCurrencyBalance.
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
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class VirtualCurrencyBalanceRequest extends BaseRequest
{
	private ResponseParser parser;
	/**
	 * Request id to ResponseHolder, filled in sendRequest and cleared in cancelRequest.
	 */
	private HashMap pendingRequests = new HashMap();
	private final short command;
	int requestId;
	private ListenerSet handler;

	public VirtualCurrencyBalanceRequest()
	{
		this.command = 621;
	}

	final void handleResponse(int index) {
		// Read before cancelRequest removes it. Bad payloads report -3, and result 2 also clears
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

			parseBalance(resultCode);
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

	private void parseBalance(int result) {
		String NeedCheckPayPassword = this.parser.getString("NeedCheckPayPassword");
		// The raw text is stored unchanged, null included.
		SessionState.needCheckPayPassword = NeedCheckPayPassword;

		String HasPayPassword = this.parser.getString("HasPassword");
		// A missing HasPassword counts as having a password; otherwise only "1", after trimming,
		// does.
		SessionState.hasPayPassword = (HasPayPassword == null ? true : HasPayPassword.trim().equals("1"));

		NdVirtualCurrencyBalance vcb = new NdVirtualCurrencyBalance();

		String name = this.parser.getString("Name");

		String ratio = this.parser.getString("Ratio");
		String unit = this.parser.getString("Unit");
		String type = this.parser.getString("Money");

		NdVirtualCurrencyType vct = NdVirtualCurrencyType.BEAN91;
		// Money "1" selects CUSTOM; "0", blank or any other value keeps BEAN91.
		if ((type == null) || (type.trim().equals("".trim())) || (type.equals("0"))) {
			vct = NdVirtualCurrencyType.BEAN91;

		} else if (type.equals("1")) {
			vct = NdVirtualCurrencyType.CUSTOM;
		}

		NdVirtualCurrency vc = new NdVirtualCurrency();
		vc.setType(vct);
		vc.setName(name);
		// Ratio must be an integer string. Integer.parseInt throws otherwise, and nothing here
		// catches it, so no result is reported.
		vc.setRatio(Integer.parseInt(ratio));
		vc.setUnit(unit);

		vcb.setCurrency(vc);

		String balance = this.parser.getString("Balance");
		// The balance is rounded to two decimals with a dot separator; for example "12.5" becomes
		// "12.50", that text is kept in SessionState, and 12.5 goes on the result. A blank balance
		// is stored as it is and leaves the result's balance unset.
		if ((balance != null) && (!balance.trim().equals("".trim()))) {
			double db = Double.parseDouble(balance);
			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			balance = df.format(db);
		}
		SessionState.balance = balance;
		if ((balance != null) && (balance.length() > 0)) {
			vcb.setBalance(Double.parseDouble(balance));
		}

		notifyResult(result, vcb);
	}

	private void initHandlers() {
		this.handler = new ListenerSet();
		this.handler.addListener(new ChargeQueryConnectListener(this));
		this.handler.addListener(new ChargeQueryCompleteListener(this));
		this.handler.addListener(new ChargeQueryErrorListener(this));
	}

	private byte[] buildRequestBody() {
		RequestBuilder rb = new RequestBuilder((byte)0, this.command, this.context);

		// No parameter map is passed, so the body carries only what RequestBuilder adds by itself.
		return rb.build();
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
	 * The returned id is the key of the holder kept in pendingRequests.
	 */
	public int requestBalance(Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}

	// Reports a failed connection or transfer to the listener
	static void notifyNetworkError(VirtualCurrencyBalanceRequest request) {
		request.notifyResult(-2, null);
	}
}
