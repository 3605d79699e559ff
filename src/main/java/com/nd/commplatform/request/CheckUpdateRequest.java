/*
 * Asks the main server, with command 19, for update information about this app. request stores the
 * info type, info id, context and listener, and sendRequest sends the platform, OS version,
 * package name, app version, info type and info id. onResponse takes the holder saved under the
 * request id, cancels the request and parses the reply. On code 0 the AppInfo, AppUrl and DateTime
 * values are wrapped in a ResPageInfo for the listener. Any other code is passed on with a null
 * object, and code 2 also clears SessionState.loggedIn.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.ResPageInfo;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.ParamMap;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class CheckUpdateRequest extends BaseRequest {
	int requestId;

	private final short command = 19;

	private HashMap pendingRequests = new HashMap();

	private int infoType;

	private String infoId;

	private ListenerSet requestHandler;

	private ResponseParser response;

	public CheckUpdateRequest() {
		// This default holds only until request runs, since request always overwrites infoType.
		infoType = 1;
	}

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
				// Each branch calls notifyResult itself, so the listener is told exactly once per
				// valid reply.
				switch (respCode) {
				case 0:
					Logger.info(tag, "success request data!", context);
					notifyPageInfo(respCode);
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

	/**
	 * result is always 0 here; the listener receives it together with the filled ResPageInfo.
	 */
	private void notifyPageInfo(int result) {
		ResPageInfo pageInfo = new ResPageInfo();
		pageInfo.setAppInfo(response.getValue("AppInfo"));
		pageInfo.setAppUrl(response.getValue("AppUrl"));
		pageInfo.setDateTime(response.getValue("DateTime"));
		notifyResult(result, pageInfo);
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		ParamMap params = new ParamMap();
		params.addParam("Platform", "8");
		params.addParam("OsVersion", DeviceInfo.getOsVersion());
		params.addParam("AppIdentifier", context.getPackageName());
		// Values become text through String.valueOf, as infoType does below, so an infoType of 1
		// is sent as "1".
		params.addParam("AppVersion", String.valueOf(DeviceInfo.getAppVersion(context)));
		params.addParam("InfoType", String.valueOf(infoType));
		params.addParam("InfoId", infoId);
		return params;
	}

	private void initHandlers() {
		requestHandler = new ListenerSet();
		requestHandler.addListener(new CheckUpdateResponseListener(this));
		requestHandler.addListener(new CheckUpdateErrorListener(this));
		requestHandler.addListener(new CheckUpdateTimeoutListener(this));
	}

	private int sendRequest() {
		ResponseHolder packet = new ResponseHolder();
		HttpManager instance = HttpManager.getInstance();
		byte[] data = new RequestBuilder((byte) 0, command, context)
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

	public int request(int infoType, String infoId, Context context,
			NdCallbackListener listener) {
		this.infoType = infoType;
		this.infoId = infoId;
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
