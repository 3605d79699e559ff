/*
 * Logs a user in with a name and password. request stores the credentials and the autoLogin and
 * remember flags, registers response, error and timeout listeners, and sends command 2 to the main
 * server, returning the request id. onResponse finds the holder for the id, cancels the request
 * and parses the reply. On success parseLogin fills SessionState, persists login preferences and
 * may mark the user as owner, which routes onLoginComplete through uiHandler. Failures clear saved
 * login data only for automatic logins, and every path ends in one notifyResult.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.ChannelInfo;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.SharedPrefs;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class LoginRequest extends BaseRequest {
	int requestId;

	private HashMap pendingRequests = new HashMap();

	private String userName;

	private String password;

	private boolean remember;
	
	private boolean autoLogin;

	private ListenerSet requestHandler;

	private ResponseParser response;

	/**
	 * parseLogin sets this when the reply has IsOwner equal to "1"; onResponse reads it right
	 * after parseLogin returns.
	 */
	private boolean owner = false;

	// Only creates the task object; it is neither run nor started here.
	private void launchTask() {
		new Runnable() {
			public void run() {
				uiHandler.sendEmptyMessage(0);
			}
		};
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object. A
	 * LoginRequest therefore has to be created on a thread with a Looper, such as the main thread.
	 */
	private Handler uiHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: {
				onLoginComplete();
				break;
			}
			default: {
				break;
			}
			}
		}

	};

	private void onLoginComplete() {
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
				Log.d("finish login", "the code is "+respCode);
				switch (respCode) {
				case 0:
					Logger.info(tag, "success request data!", context);
					// Code 0 only says the packet was accepted. ResultCode decides the login, and
					// that sub code is what the listener receives.
					respCode = parseLogin();
					if (respCode != 0) {
						// Saved login data is cleared only when this attempt was automatic, so a
						// failed manual login keeps earlier stored credentials.
						if (autoLogin) {
							SharedPrefs.clearLogin(context);
						}
					} else {
						// For an owner, completion is posted to uiHandler and runs on that
						// handler's thread; otherwise onLoginComplete runs on the current thread.
						if (owner) {
							uiHandler.sendEmptyMessage(0);
						} else {
							onLoginComplete();
						}

					}
					break;
				case 2:
					Logger.error(tag, "this error code is " + respCode, context);
					SessionState.loggedIn = false;
					break;
				default:
					Logger.error(tag, "this error code is " + respCode, context);
					if (autoLogin) {
						SharedPrefs.clearLogin(context);
					}
					break;
				}
				notifyResult(respCode, null);
			}
		} else {
			notifyResult(-3, null);
		}
	}

	private int parseLogin() {
		String resultCode = response.getValue("ResultCode");
		int resultSubCode = 0;
		// A missing ResultCode counts as success; unparsable text such as "ok" yields 2001.
		if (resultCode != null) {
			try {
				resultSubCode = Integer.parseInt(resultCode);
			} catch (Exception e) {
				resultSubCode = 2001;
			}
		}
		if (resultSubCode == 0) {
			SessionState.uin = response.getValue("Uin");
			SessionState.userName = response.getValue("UserName");
			SessionState.nickName = response.getValue("NickName");
			SessionState.payUserName = response.getValue("PayUserName");
			SessionState.phoneNum = response.getValue("PhoneNum");
			SessionState.lastUploadContactTime = response.getValue("LastUploadContactTime");
			SessionState.autoLoginSign = response.getValue("AutoLoginSign");
			String maxCount = response.getValue("MaxUserCount");
			// A missing or blank MaxUserCount leaves the previous maxUserCount unchanged; "5"
			// stores 5.
			if (maxCount != null && !maxCount.trim().equals("".trim())) {
				SessionState.maxUserCount = Integer.valueOf(maxCount);
			}
			SessionState.checkSum = response.getValue("CheckSum");
			SessionState.loggedIn = true;
			// set authorized state
			SessionState.loggedIn = true;
			// The server sets the debug flag: only "1" after trimming enables it. The flag then
			// decides the IsDebug value that later requests send.
			String isDebug = response.getValue("IsDebug");
			if (isDebug != null && isDebug.trim().equals("1")) {
				SessionState.debug = true;
			} else {
				SessionState.debug = false;
			}
			// This must follow the SessionState assignments above, because saveLoginState persists
			// userName and autoLoginSign from there.
			saveLoginState();
			String isOwner = response.getValue("IsOwner");
			if (isOwner != null && isOwner.equals("1")) {
				owner = true;
			}
			SessionState.guest = false;
		}
		return resultSubCode;
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		HashMap map = new HashMap();
		map.put("UserName", userName);
		String savedPassword = SharedPrefs.getSavedPassword(context);
		// Both branches send the password; only AutoLogin differs. It is "1" when the saved
		// password equals the given one (both "abc", for example), and "0" when nothing is saved
		// or the two differ.
		if (savedPassword == null || !savedPassword.equals(password)) {
			map.put("Password", password);
			map.put("AutoLogin", "0");
		} else {
			map.put("Password", password);
			map.put("AutoLogin", "1");
		}
		map.put("ChannelId", ChannelInfo.getChannelId(context));
		map.put("IsDebug", SessionState.debug ? "1"
				: "0");
		return map;
	}

	private void saveLoginState() {
		SharedPrefs.saveRememberPassword(context,
				remember);
		SharedPrefs.saveAutoLogin(context,
				autoLogin);
		SharedPrefs.saveUserName(context,
				SessionState.userName);
		SharedPrefs.saveAutoLoginSign(context,
				SessionState.autoLoginSign);
		SharedPrefs.saveDeviceId(context,
				DeviceInfo.getDeviceId(context));
		SharedPrefs.commit(context);
	}

	private void initHandlers() {
		requestHandler = new ListenerSet();
		requestHandler.addListener(new LoginResponseListener(this));
		requestHandler.addListener(new LoginErrorListener(this));
		requestHandler.addListener(new LoginTimeoutListener(this));
	}

	private int sendRequest() {
		ResponseHolder packet = new ResponseHolder();
		HttpManager instance = HttpManager.getInstance();
		byte[] data = new RequestBuilder((byte) 2, (short) 2, context)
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

	public int request(String userName, String password, boolean autoLogin, boolean remember,
			Context context, NdCallbackListener listener) {
		this.userName = userName;
		this.password = password;
		this.autoLogin = autoLogin;
		this.remember = remember;
		this.context = context;
		this.listener = listener;
		initHandlers();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
