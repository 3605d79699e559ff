/*
 * Fetches the account list with command 38 and reports the result to an NdCallbackListener through
 * notifyResult. requestAccountList stores the context and listener, builds a fresh listener set
 * and sends the request; the ResponseHolder for that send is kept in pendingRequests under the
 * returned id. When handleResult later runs with that id, it takes the holder, cancels and forgets
 * the request, and checks the bytes. On success it turns the AccountList array into a list with
 * one entry per account type.
 */
package com.nd.commplatform.service;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountListRequest extends BaseRequest {

	private ListenerSet callbackGroup;

	private final short command;

	/**
	 * Maps each request id, as an Integer, to the ResponseHolder passed to HttpManager.send.
	 */
	private HashMap pendingRequests;

	private ResponseParser response;

	/**
	 * Id of the latest send; cancelRequest acts on this id, not on the one given to handleResult.
	 */
	int requestId;

	public AccountListRequest() {
		command = 38;
		this.pendingRequests = new HashMap();
	}

	// Reports result code -2 with no data to the caller.
	static void notifyRequestError(AccountListRequest request) {
		request.notifyResult(-2, null);
	}

	/**
	 * -3 means empty or unparseable data; error 2 also clears SessionState.loggedIn; any other
	 * nonzero code is passed through with no data.
	 */
	final void handleResult(int handlerId) {
		// The holder must be read before cancelRequest removes it from the map.
		ResponseHolder request = (ResponseHolder) this.pendingRequests.get(handlerId);
		cancelRequest();
		byte[] data = request.getData();
		if ((data == null) || (data.length == 0)) {
			notifyResult(-3,null);
			return;
		}
		this.response = new ResponseParser(data);
		if (!this.response.isValid()) {
			Logger.error(this.tag, "Invalid data!", this.context);
			notifyResult(-3,null);
			return;
		}
		int errorCode = this.response.getErrorCode();
		switch (errorCode) {
		case 0:
			Logger.debug(this.tag, "success request data!",
					this.context);
			parseAccountList(errorCode);
			break;
		case 2:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			SessionState.loggedIn = false;
			notifyResult(errorCode,null);
			break;
		default:
			Logger.error(this.tag, "this error code is "
					+ errorCode, this.context);
			notifyResult(errorCode,null);
		}
	}

	private void parseAccountList(int errorCode) {
		ArrayList accounts = null;
		JSONArray accountArray = this.response.getJsonArray("AccountList");
		// A missing or empty array reports code 0 with a null list rather than an empty one.
		if ((accountArray != null) && (accountArray.length() > 0)) {
			accounts = new ArrayList();
			int n = accountArray.length();
			for (int i = 0; i < n; i++) {
				// An entry that is not an object or lacks AccountType or AccountName is skipped,
				// and later entries still load.
				try {
					JSONObject obj = accountArray.getJSONObject(i);
					NdThirdAccountTypeInfo accountTypeInfo = new NdThirdAccountTypeInfo();
					accountTypeInfo.setAccountType(obj.getInt("AccountType"));
					accountTypeInfo.setAccountName(obj.getString("AccountName"));
					// A missing HasAccessToken counts as 1, so the entry is marked validated.
					accountTypeInfo.setValidated(obj.optInt("HasAccessToken", 1)==1);
					
					// Only the first entry of each account type is kept
					boolean found = false;
					// E.g. types 3, 5, 3 give a list of two entries, 3 then 5.
					for (Iterator iterator = accounts.iterator(); iterator.hasNext();) {
						NdThirdAccountTypeInfo item = (NdThirdAccountTypeInfo) iterator
								.next();
						if (item.getAccountType() != accountTypeInfo
								.getAccountType())
							continue;
						found = true;
						break;
					}
					if (!found) {
						accounts.add(accountTypeInfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		notifyResult(errorCode, accounts);
	}

	private void registerCallbacks() {
		this.callbackGroup = new ListenerSet();
		this.callbackGroup
				.addListener(new TurnCompleteListener(this));
		this.callbackGroup.addListener(new TurnConnectListener(this));
		this.callbackGroup.addListener(new TurnErrorListener(this));
	}

	private byte[] buildRequestBytes() {
		RequestBuilder builder = new RequestBuilder((byte) 0,
				(short) 38, this.context);
		return builder.build();
	}

	private int sendRequest() {
		ResponseHolder responseBean = new ResponseHolder();
		HttpManager connection = HttpManager.getInstance();
		this.requestId = connection.send(NetworkConfig.serverUrl, buildRequestBytes(),
				responseBean, this.callbackGroup, this.context);
		this.pendingRequests.put(Integer.valueOf(this.requestId), responseBean);
		return this.requestId;
	}

	private void cancelRequest() {
		// Any exception from cancelling is printed and swallowed, and the map entry then stays.
		try {
			HttpManager connection = HttpManager.getInstance();
			connection.cancel(this.requestId, this.callbackGroup);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int requestAccountList(Context context, NdCallbackListener ndListener) {
		this.context = context;
		this.listener = ndListener;
		registerCallbacks();
		Logger.debug(this.tag, "begin request data!", context);
		return sendRequest();
	}

}
