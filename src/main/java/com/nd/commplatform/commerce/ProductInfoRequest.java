/*
 * Requests one product's details by id and reports them as an NdProductInfo. requestProductInfo
 * stores the id, context and listener, registers a new ListenerSet and sends command 610 with a
 * ProductId parameter. handleResponse later fetches the matching ResponseHolder and cancels the
 * transfer. On result 0, parseProductInfo reads the flat fields plus a FeeInfo JSON string whose
 * layout depends on the FeeType bits. applyFeeOptions fills in the currency type and device
 * restriction that every fee layout shares.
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
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdFeeInfoSubscribe;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoRequest extends BaseRequest
{
	private ResponseParser parser;
	/**
	 * Request id to ResponseHolder; sendRequest fills it and cancelRequest empties it.
	 */
	private HashMap pendingRequests = new HashMap();
	private final short command;
	private String productId;
	int requestId;
	private ListenerSet handler;

	public ProductInfoRequest()
	{
		this.command = 610;
	}

	final void handleResponse(int index) {
		// Read before cancelRequest, which drops this entry.
		ResponseHolder hr = (ResponseHolder)this.pendingRequests.get(index);
		cancelRequest();

		// Missing or invalid payloads report -3; result 2 additionally marks the session as logged
		// out.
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

			parseProductInfo(resultCode);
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

	private void parseProductInfo(int result) {
		NdProductInfo productInfo = new NdProductInfo();

		String productId = this.parser.getString("ProductId");
		productInfo.setProductId(productId);

		String productName = this.parser.getString("ProductName");
		productInfo.setProductName(productName);

		String cateId = this.parser.getString("CateId");
		// A blank category id is stored as null rather than as an empty string.
		if (!cateId.trim().equals("".trim())) {
			productInfo.setCateId(cateId);
		} else {
			productInfo.setCateId(null);
		}

		String originPrice = this.parser.getString("OriginPrice");

		// Prices are rounded to two decimals and parsed back. Locale.US fixes the separator to a
		// dot so Double.parseDouble can read the formatted text; for example "9.999" becomes
		// "10.00" and then 10.0. A blank price leaves the field unset.
		if ((originPrice != null) && (!originPrice.trim().equals("".trim())))
		{
			double dop = Double.parseDouble(originPrice);

			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			originPrice = df.format(dop);
			productInfo.setOrignPrice(Double.parseDouble(originPrice));
		}

		String salePrice = this.parser.getString("SalePrice");

		if ((salePrice != null) && (!salePrice.trim().equals("".trim()))) {
			double dsp = Double.parseDouble(salePrice);

			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			salePrice = df.format(dsp);
			productInfo.setSalePrice(Double.parseDouble(salePrice));
		}

		String chsStr = this.parser.getString("CheckSum");
		// A blank checksum is stored as null.
		chsStr = chsStr.trim().equals("".trim()) ? null : chsStr;
		productInfo.setCheckSum(chsStr);

		String unit = this.parser.getString("Unit");
		// A missing unit or the literal text "null" is stored as an empty string; the description
		// below follows the same rule.
		if ((unit == null) || ("null".equals(unit.trim()))) {
			unit = "";
			productInfo.setUnit(unit);
		} else {
			productInfo.setUnit(unit);
		}

		String desc = this.parser.getString("GoodsDesc");

		if ((desc == null) || ("null".equals(desc.trim()))) {
			desc = "";
			productInfo.setDesc(desc);
		} else {
			productInfo.setDesc(desc);
		}

		NdFeeInfo feeInfo = new NdFeeInfo();

		String feeType = this.parser.getString("FeeType");
		// FeeType is a bit set. A blank value counts as 0, and a non-numeric one makes
		// Integer.parseInt throw out of this method uncaught.
		int iFeetype = 0;
		if ((feeType != null) && (!feeType.trim().equals("".trim()))) {
			iFeetype = Integer.parseInt(feeType);
		}
		feeInfo.setFeeType(iFeetype);

		// Bit 0x2 adds subscription data from FeeInfo. With FeeType 2 the else branch below also
		// runs, so applyFeeOptions is applied twice with the same values.
		if ((iFeetype & 0x2) != 0) {
			try {
				String feeInfoJson = this.parser.getString("FeeInfo");
				JSONObject jsonObj = new JSONObject(feeInfoJson);

				NdFeeInfoSubscribe feeType2Json = new NdFeeInfoSubscribe();
				feeType2Json.setAuthCntPerGoods(jsonObj.getInt("AuthCntPerGoods"));
				feeType2Json.setTimeLong(jsonObj.getInt("TimeLong"));

				feeInfo.setFeeInfoSubscribe(feeType2Json);
				applyFeeOptions(feeInfo, jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Bit 0x4 adds consumer data; for example FeeType 6 fills both the subscription and the
		// consumer parts. Without this bit the else branch runs, which only reads the shared
		// options.
		if ((iFeetype & 0x4) != 0) {
			try {
				String feeInfoJson = this.parser.getString("FeeInfo");

				JSONObject jsonObj = new JSONObject(feeInfoJson);
				int buylimitperuser = jsonObj.getInt("BuyLimitPerUser");
				String limitTime = jsonObj.optString("LimitTimePeriod", null);
				String[] limitTimePeroids = null;
				// A missing, empty or "null" period list becomes an empty array; otherwise "a,b"
				// splits into two entries.
				if ((limitTime == null) || (limitTime.length() <= 0)
						|| ("null".equals(limitTime.trim()))) {
					limitTimePeroids = new String[0];
				} else {
					limitTimePeroids = limitTime.split(",");
				}

				int stockcount = jsonObj.getInt("StockCount");

				NdFeeInfoConsumer feeinfoCons = new NdFeeInfoConsumer();
				feeinfoCons.setBuyLimitPerUser(buylimitperuser);
				feeinfoCons.setLimitTimePeriod(limitTimePeroids);
				feeinfoCons.setStockCount(stockcount);

				feeInfo.setFeeInfoConsumer(feeinfoCons);

				applyFeeOptions(feeInfo, jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
				notifyResult(-3, null);
				return;
			}
		} else {
			try {
				String feeInfoJson = this.parser.getString("FeeInfo");

				JSONObject jsonObj = new JSONObject(feeInfoJson);
				applyFeeOptions(feeInfo, jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		productInfo.setFeeInfo(feeInfo);

		notifyResult(result, productInfo);
	}

	private void applyFeeOptions(NdFeeInfo productInfo, JSONObject jsonObj)
			throws JSONException
	{
		// getString and getInt throw JSONException when Money or Limited is absent, and the
		// caller's catch decides the outcome.
		String payWay = jsonObj.getString("Money");

		NdVirtualCurrencyType vct = NdVirtualCurrencyType.BEAN91;

		// Money "1" selects CUSTOM; "0", blank or any other value stays BEAN91.
		if ((payWay == null) || (payWay.trim().equals("".trim())) || (payWay.equals("0"))) {
			vct = NdVirtualCurrencyType.BEAN91;

		}
		else if (payWay.equals("1")) {
			vct = NdVirtualCurrencyType.CUSTOM;
		}

		productInfo.setVirtualCurrencyType(vct);

		int isOnlyPurchasedDevice = jsonObj.getInt("Limited");
		// Limited must be an integer, and any nonzero value, not only 1, sets the flag.
		productInfo.setUsableOnlyOnPurchasedDevice(isOnlyPurchasedDevice != 0);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);

		HashMap params = new HashMap();
		params.put("ProductId", this.productId);
		return params;
	}

	private void initHandlers() {
		this.handler = new ListenerSet();
		this.handler.addListener(new PaymentTaskConnectListener(this));
		this.handler.addListener(new PaymentTaskCompleteListener(this));
		this.handler.addListener(new PaymentTaskErrorListener(this));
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
	 * The fields are set before initHandlers and sendRequest because buildParams reads productId
	 * while encoding the body. The returned value is the HttpManager request id.
	 */
	public int requestProductInfo(String productId, Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.productId = productId;
		initHandlers();
		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}
	

	// Reports a failed connection or transfer to the listener
	static void notifyNetworkError(ProductInfoRequest request) {
		request.notifyResult(-2, null);
	}
}
