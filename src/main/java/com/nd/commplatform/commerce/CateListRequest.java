/*
 * Fetches a category list for an app id and hands it to a callback listener. requestCateList
 * stores the context, listener and app id and builds a fresh ListenerSet. sendRequest then encodes
 * the AppId parameter under command 601, posts it through HttpManager and keeps the ResponseHolder
 * in pendingRequests under the returned id. handleResponse takes that id, cancels the transfer,
 * checks the payload and result code, and either parses the list or reports the code. Each call
 * overwrites requestId and handler, so an instance tracks one request at a time.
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
import com.nd.commplatform.entry.NdCateInfo;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CateListRequest extends BaseRequest
{
	private ResponseParser parser;
	/**
	 * Maps each request id returned by HttpManager.send to the ResponseHolder that receives its
	 * bytes; cancelRequest removes the entry again.
	 */
	private HashMap pendingRequests = new HashMap();
	private final short command;
	int requestId;
	private int appId;
	private ListenerSet handler;

	public CateListRequest()
	{
		this.command = 601;
	}

	final void handleResponse(int index) {
		// The holder must be read before cancelRequest, which removes this entry; an index never
		// stored by sendRequest yields null here.
		ResponseHolder hr = (ResponseHolder)this.pendingRequests.get(index);
		cancelRequest();

		// A missing or empty payload and an unparseable one both report -3 with no data.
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

			parseCateList(resultCode);
			break;
		case 2:
			Logger.error(this.tag, "this error code is " + resultCode, this.context);

			// Result 2 also clears the shared logged-in flag before the code is reported.
			SessionState.loggedIn = false;
			notifyResult(resultCode, null);
			break;
		default:
			Logger.error(this.tag, "this error code is " + resultCode, this.context);

			notifyResult(resultCode, null);
		}
	}

	private void parseCateList(int result) {
		List cateList = null;
		JSONArray jsonArr = this.parser.getJSONArray("CateList");
		// A missing or empty CateList array leaves cateList null, so the listener gets the success
		// code with a null list.
		if ((jsonArr != null) && (jsonArr.length() > 0)) {
			cateList = new ArrayList();
			int count = jsonArr.length();
			for (int i = 0; i < count; i++)
				try {
					JSONObject jsonObj = jsonArr.getJSONObject(i);
					NdCateInfo ndCateInfo = new NdCateInfo();
					String cateId = jsonObj.optString("CateId", null);
					ndCateInfo.setCateId(cateId);
					String cateName = jsonObj.optString("CateName", null);
					// A missing name or the literal text "null" becomes an empty name; for example
					// {"CateId":"5","CateName":"null"} yields id "5" with name "".
					if ((cateName == null) || ("null".equals(cateName.trim())))
						ndCateInfo.setCateName("");
					else
						ndCateInfo.setCateName(cateName);
					cateList.add(ndCateInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}
		notifyResult(result, cateList);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);

		HashMap params = new HashMap();
		params.put("AppId", String.valueOf(this.appId));
		return params;
	}

	private void initHandlers() {
		this.handler = new ListenerSet();
		this.handler.addListener(new OrderQueryConnectListener(this));
		this.handler.addListener(new OrderQueryCompleteListener(this));
		this.handler.addListener(new OrderQueryErrorListener(this));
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

	public int requestCateList(int appId, Context context, NdCallbackListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.appId = appId;
		initHandlers();
		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}

	// Reports a failed connection or transfer to the listener
	static void notifyNetworkError(CateListRequest request) {
		request.notifyResult(-2, null);
	}
}
