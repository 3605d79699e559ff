/*
 * Gives the login pages one shared entry point to the SDK. Each method hands its work to
 * PlatformManager or to a request object, and the result comes back through an NdCallbackListener.
 * Registration and the platform list both send numbered commands through CommandRequest. Each one
 * reshapes the reply before passing it on.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.AccountListRequest;
import com.nd.commplatform.request.CommandRequest;
import com.nd.commplatform.userrequest.IconRequest;
import com.nd.commplatform.util.ParamMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** What the login pages ask of the SDK: saved login, accounts, platforms, registration. */
public class PlatformService {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final PlatformService instance = new PlatformService();

	public static PlatformService getInstance() {
		return instance;
	}

	public NdLoginConfig getLoginConfig(Context context) {
		return PlatformManager.getInstance().getLoginConfig(context);
	}

	public void clearLoginConfig(Context context) {
		PlatformManager.getInstance().clearSavedAccount(context);
	}

	/** Opens the session; the listener gets the accounts used on this device. */
	public void requestAccountList(Context context, NdCallbackListener listener) {
		new AccountListRequest().startRequest(context, listener);
	}

	/** Registers a platform account (command 39); the listener gets the server's code. */
	public void register(String name, String password, Context context, final NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("AccountName", name);
		p.put("AccountPass", password);
		// The wrapper drops the reply data, so the caller's listener always receives null as data,
		// even on success.
		new CommandRequest().send(2, 39, p, context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				listener.callback(code, null);
			}
		});
	}

	/** The third-party platforms one can log in with (command 30), as NdThirdPartyPlatform. */
	public void requestPlatformList(Context context, final NdCallbackListener listener) {
		new CommandRequest().send(0, 30, new ParamMap(), context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				// The list stays null for any nonzero code, so a failure reaches the listener as
				// null rather than as an empty list.
				ArrayList list = null;
				if (code == 0) {
					list = new ArrayList();
					JSONArray a = ((ResponseParser) data).getJSONArray("PlatformList");
					// Checking for null in the loop condition means a reply without PlatformList
					// gives an empty list rather than an exception.
					for (int i = 0; a != null && i < a.length(); i++) {
						JSONObject o = a.optJSONObject(i);
						NdThirdPartyPlatform platform = new NdThirdPartyPlatform();
						platform.setType(o.optString("Type"));
						platform.setName(o.optString("Name"));
						platform.setCheckSum(o.optString("CheckSum"));
						// optInt yields 0 when LoginType is absent or not numeric.
						platform.setLoginType(o.optInt("LoginType"));
						list.add(platform);
					}
				}
				// Runs for every code, success or failure.
				listener.callback(code, list);
			}
		});
	}

	public void fetchPlatformIcon(String type, String checkSum, Context context, NdCallbackListener listener) {
		new IconRequest().requestIcon(type, checkSum, context, listener);
	}
}
