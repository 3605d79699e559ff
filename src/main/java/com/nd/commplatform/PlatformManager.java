/*
 * Single shared entry point, reached through getInstance. It keeps the app id and a few flags
 * itself and keeps the session and user in SessionState's static fields, so every caller sees one
 * state. Each server call builds a request object and passes it the caller's listener. Calls that
 * need an open server session go through withSession, which opens one first. Command calls wrap
 * their listener with parsed, which turns the ResponseParser into a typed result on code 0 and
 * skips listeners that are already destroyed. resetSession forgets the user; clearSession also
 * drops the session id.
 */
package com.nd.commplatform;

import android.content.Context;
import android.os.Bundle;

import com.nd.commplatform.commerce.CateListRequest;
import com.nd.commplatform.commerce.ProductInfoRequest;
import com.nd.commplatform.commerce.ProductListTask;
import com.nd.commplatform.commerce.ProductOwnershipRequest;
import com.nd.commplatform.commerce.ProductUseRequest;
import com.nd.commplatform.commerce.PromotionRequest;
import com.nd.commplatform.commerce.PurchaseRequest;
import com.nd.commplatform.commerce.PurchasedProductListRequest;
import com.nd.commplatform.commerce.VirtualCurrencyBalanceRequest;
import com.nd.commplatform.commerce.VirtualPayRequest;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdMyUserInfo;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.AccountInfoRequest;
import com.nd.commplatform.request.AccountListRequest;
import com.nd.commplatform.request.ChannelLoginRequest;
import com.nd.commplatform.request.CheckUpdateRequest;
import com.nd.commplatform.request.CommandRequest;
import com.nd.commplatform.request.LoginRequest;
import com.nd.commplatform.request2.ChangePasswordRequest;
import com.nd.commplatform.request2.CheckCodeRequest;
import com.nd.commplatform.request2.LoginStatusRequest;
import com.nd.commplatform.request2.PhoneNoRequest;
import com.nd.commplatform.request2.PhoneRequest;
import com.nd.commplatform.request2.PrizeRequest;
import com.nd.commplatform.request2.RegisterRequest;
import com.nd.commplatform.request2.SubmitCodeRequest;
import com.nd.commplatform.request2.VerifyCodeRequest;
import com.nd.commplatform.service.ThirdPlatformConfigRequest;
import com.nd.commplatform.statistics.StatisticsDeliverHelper;
import com.nd.commplatform.userrequest.IconRequest;
import com.nd.commplatform.userrequest.InitRequest;
import com.nd.commplatform.userrequest.PermissionRequest;
import com.nd.commplatform.userrequest.PortraitRequest;
import com.nd.commplatform.userrequest.UserInfoRequest;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.SharedPrefs;
import com.nd.net.api.model.ResponseWrapper;
import com.nd.net.api.model.SessionResult;
import com.nd.net.api.model.ValueResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's core: the app's credentials, the session, and every server call, each made through
 * its request class. Calls with no request class of their own go as commands (CommandRequest):
 * 3 logout, 15 feedback, 16 system messages, 20 app version, 30 platform list, 39 register, 208 verify
 * pay password, 209 set pay password, 210 pay records, 211 recharge records, 212 order state, 620 app
 * currency.
 */
public class PlatformManager {
	/**
	 * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
	 */
	private static final PlatformManager instance = new PlatformManager();
	private static final String SDK_VERSION = "1.7.8";

	/**
	 * Kept on this object rather than in SessionState; saveInstanceState and restoreInstanceState
	 * carry it through a Bundle, and getPayUrl puts it into the pay URL.
	 */
	private int appId;
	private int mode;
	/** Restart the app after switching account. */
	private boolean restartOnSwitch;
	/**
	 * Set by verifyPayPassword from the server's answer, and cleared by clearVerifyState and
	 * resetSession.
	 */
	private boolean payPasswordVerified;
	private String orderSerial;

	public static PlatformManager getInstance() {
		return instance;
	}

	// ---- the app and its settings

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		// Stored in SessionState rather than on this object; saveInstanceState writes it out along
		// with the session id.
		SessionState.appKey = appKey;
	}

	/** The app id (0 until initialize accepted one). */
	public int getAppId() {
		return appId;
	}

	public int getBalanceState() {
		return appId;
	}

	public int getCurrentUserKey() {
		return appId;
	}

	/** Debug mode: nonzero asks the server for debug answers. */
	public void setMode(int mode) {
		this.mode = mode;
		// Any nonzero mode turns debug on, so 1 and -1 both do.
		SessionState.debug = mode != 0;
	}

	public void setFlag(boolean restart) {
		restartOnSwitch = restart;
	}

	public boolean isReady() {
		return restartOnSwitch;
	}

	public String getSdkVersion() {
		return SDK_VERSION;
	}

	public String getAppName() {
		return SessionState.appName;
	}

	/** Opens the session with the server (which checks the app's key), then reports the device. */
	public void init(final Context context) {
		// Uses the same account-list request as prepareLogin to open the session. InitRequest and
		// the statistics run only when it succeeds; init takes no listener, so a failure is not
		// reported to anyone.
		new AccountListRequest().startRequest(context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				if (code == 0) {
					// Passed no listener, so this request's outcome is not reported.
					new InitRequest().requestInit(context, null);
					// the statistics go out once the session is open
					StatisticsDeliverHelper stats = StatisticsDeliverHelper.getInstance(context);
					stats.recordStartupEvent(String.valueOf(com.nd.commplatform.util.DeviceInfo.getAppVersion(context)));
					stats.onStartup();
				}
			}
		});
	}

	// ---- the logged-in user

	public boolean isLoggedIn() {
		return SessionState.loggedIn;
	}

	public boolean isGuestLogin() {
		return SessionState.guest;
	}

	public String getUserId() {
		return SessionState.uin;
	}

	public String getUserName() {
		return SessionState.userName;
	}

	public String getAccountName() {
		return SessionState.userName;
	}

	public String getNickName() {
		return SessionState.nickName;
	}

	public String getSessionToken() {
		return SessionState.sessionId;
	}

	public Object getSession() {
		return SessionState.sessionId;
	}

	public NdMyUserInfo getMyUserInfo() {
		// A new object on each call, filled from SessionState; changing it does not change the
		// session.
		NdMyUserInfo info = new NdMyUserInfo();
		info.setUin(SessionState.uin);
		info.setNickName(SessionState.nickName);
		info.setCheckSum(SessionState.checkSum);
		return info;
	}

	public Object getAccountData() {
		return getMyUserInfo();
	}

	public String getBalanceText() {
		return SessionState.balance;
	}

	public double getBalanceAmount() {
		try {
			// The balance text is parsed on each call: "12.50" gives 12.5, while null or text such
			// as "abc" gives 0.
			return SessionState.balance == null ? 0 : Double.parseDouble(SessionState.balance);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public boolean hasPayPassword() {
		return SessionState.hasPayPassword;
	}

	public void setHasPayPassword(boolean has) {
		SessionState.hasPayPassword = has;
	}

	public void setPayPasswordSet(boolean has) {
		SessionState.hasPayPassword = has;
	}

	public void setPayPasswordVerified(boolean verified, Context context) {
		payPasswordVerified = verified;
	}

	public void clearVerifyState() {
		payPasswordVerified = false;
	}

	/** A phone is bound to the account. */
	public boolean hasBindStatus() {
		// Only exactly 1 counts here; values above 1 belong to hasAlternateBindStatus, so the two
		// never both return true.
		return SessionState.hasPhoneNum == 1;
	}

	/** A phone is bound, but not the one the server knows the account by. */
	public boolean hasAlternateBindStatus() {
		return SessionState.hasPhoneNum > 1;
	}

	public void setOrderSerial(String serial) {
		orderSerial = serial;
	}

	public void setCurrentSerial(String serial) {
		orderSerial = serial;
	}

	/** The web pay page of this app and session. */
	public String getPayUrl(Context context) {
		// A null session id goes out as an empty SessionId value rather than the word null.
		// Nothing is URL-encoded here: app 100 and session abc give the page URL followed by
		// ?AppId=100&SessionId=abc.
		return NetworkConfig.PAY_PAGE_URL + "?AppId=" + appId + "&SessionId="
				+ (SessionState.sessionId == null ? "" : SessionState.sessionId);
	}

	// ---- the saved login

	/** The login saved on this device (name, auto-login sign as password, flags), or null. */
	public NdLoginConfig getLoginConfig(Context context) {
		// With no saved user name there is no saved login at all, whatever the other preferences
		// hold.
		String name = SharedPrefs.getUserName(context);
		if (name == null) {
			return null;
		}
		NdLoginConfig config = new NdLoginConfig();
		config.setUserName(name);
		config.setPassword(SharedPrefs.getSavedPassword(context));
		// Auto-login needs both the preference and a saved password, so the flag without a
		// password reads as off.
		config.setAutoLogin(SharedPrefs.isAutoLogin(context) && config.getPassword() != null);
		config.setSavePassword(SharedPrefs.isRemember(context));
		return config;
	}

	public boolean isAutoEnabled(Context context) {
		return SharedPrefs.isAutoLogin(context);
	}

	public void setAutoEnabled(Context context, boolean on) {
		SharedPrefs.saveAutoLogin(context, on);
		SharedPrefs.commit(context);
	}

	/** The next login asks for the account again: auto-login is off. */
	public void resetLoginState(Context context) {
		// The saved user name is kept, unlike in clearSavedAccount.
		SharedPrefs.clearLogin(context);
	}

	public void clearSavedAccount(Context context) {
		SharedPrefs.clearLogin(context);
		// A null name makes getLoginConfig return null from now on; commit runs after both
		// changes.
		SharedPrefs.saveUserName(context, null);
		SharedPrefs.commit(context);
	}

	/** Logged out locally; clearSaved also forgets the auto-login. */
	public void clearLoginState(Context context, boolean clearSaved) {
		// Only the logged-in flag drops; the user's other SessionState fields and the session id
		// stay until resetSession or clearSession.
		SessionState.loggedIn = false;
		if (clearSaved) {
			SharedPrefs.clearLogin(context);
		}
	}

	public void setLoggedIn(Context context, boolean clearSaved) {
		clearLoginState(context, clearSaved);
	}

	public void setLoggedOut(Context context, boolean clearSaved) {
		clearLoginState(context, clearSaved);
	}

	/** Forgets who is logged in; the server session stays. */
	public void resetSession() {
		SessionState.loggedIn = false;
		SessionState.guest = false;
		SessionState.uin = null;
		SessionState.userName = null;
		SessionState.nickName = null;
		SessionState.payUserName = null;
		SessionState.checkSum = null;
		SessionState.balance = null;
		// The pay password state goes with the user, so the next user starts with no pay password
		// and unverified.
		SessionState.hasPayPassword = false;
		payPasswordVerified = false;
	}

	/** Forgets the user and the server session. */
	public void clearSession() {
		resetSession();
		// Cleared after resetSession, so the next withSession call opens a new session before its
		// request.
		SessionState.sessionId = null;
	}

	public void saveInstanceState(Bundle out) {
		// Only the app, the session and the user's names go into the bundle; the guest flag,
		// checksum, balance and pay password state are not saved.
		out.putInt("nd_appId", appId);
		out.putString("nd_appKey", SessionState.appKey);
		out.putString("nd_sessionId", SessionState.sessionId);
		out.putString("nd_uin", SessionState.uin);
		out.putString("nd_userName", SessionState.userName);
		out.putString("nd_nickName", SessionState.nickName);
		out.putBoolean("nd_loggedIn", SessionState.loggedIn);
	}

	public void restoreInstanceState(Bundle in) {
		// Without the nd_appId key the bundle is taken to hold no saved state and is left alone.
		if (in == null || !in.containsKey("nd_appId")) {
			return;
		}
		appId = in.getInt("nd_appId");
		SessionState.appKey = in.getString("nd_appKey");
		SessionState.sessionId = in.getString("nd_sessionId");
		SessionState.uin = in.getString("nd_uin");
		SessionState.userName = in.getString("nd_userName");
		SessionState.nickName = in.getString("nd_nickName");
		SessionState.loggedIn = in.getBoolean("nd_loggedIn");
	}

	// ---- login

	/** Runs the call once a server session is open, opening one first when there is none. */
	private void withSession(Context context, final Runnable call, final NdCallbackListener listener) {
		// Any non-null session id counts as open, and the call then runs at once on the calling
		// thread.
		if (SessionState.sessionId != null) {
			call.run();
			return;
		}
		// Without a session, the account-list request opens one and the call runs from its
		// callback. On failure the call never runs, and the listener, if there is one, gets the
		// code with null data.
		new AccountListRequest().startRequest(context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				if (code == 0) {
					call.run();
				} else if (listener != null) {
					listener.callback(code, null);
				}
			}
		});
	}

	/** The session handshake; the listener gets the accounts used on this device. */
	public void prepareLogin(Context context, NdCallbackListener listener) {
		new AccountListRequest().startRequest(context, listener);
	}

	public void login(int accountType, final String name, final String password, final boolean autoLogin,
			final Context context, final NdCallbackListener listener) {
		withSession(context, new Runnable() {
			public void run() {
				// autoLogin fills both of the flags that handleLoginConfig fills from isAutoLogin
				// and isSavePassword.
				new LoginRequest().request(name, password, autoLogin, autoLogin, context, listener);
			}
		}, listener);
	}

	/** Logs in with the saved sign; false when there is nothing saved to log in with. */
	public boolean autoLogin(Context context, NdCallbackListener listener,
			NdMiscCallbackListener.OnLoginProcessListener processListener) {
		NdLoginConfig config = getLoginConfig(context);
		// Returns false before any request when there is no saved login or auto-login is off, so
		// the caller must log in another way.
		if (config == null || !config.isAutoLogin()) {
			return false;
		}
		login(0, config.getUserName(), config.getPassword(), true, context, listener);
		return true;
	}

	/** Opens a session, then logs in with the saved login through handleLoginConfig. */
	public void fetchLoginConfig(Context context, NdCallbackListener listener) {
		NdLoginConfig config = getLoginConfig(context);
		// Without a saved password the listener gets -12 with null data, on this thread, before
		// any request is made.
		if (config == null || config.getPassword() == null) {
			listener.callback(-12, null);
			return;
		}
		prepareLogin(context, new LoginConfigCallback(this, config, context, listener));
	}

	public void handleLoginConfig(NdLoginConfig config, Context context, NdCallbackListener listener) {
		new LoginRequest().request(config.getUserName(), config.getPassword(), config.isAutoLogin(),
				config.isSavePassword(), context, listener);
	}

	/** Logs in the account the given session belongs to. */
	public void loginBySession(String sessionId, Object unused, Context context, NdCallbackListener listener) {
		// The given id is stored first, replacing any earlier session.
		SessionState.sessionId = sessionId;
		new ChannelLoginRequest().request(context, listener);
	}

	/** Tells the server the app's channel; the listener gets the session it answered under. */
	public void loadRemoteData(Context context, final NdCallbackListener listener) {
		new ChannelLoginRequest().request(context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				// The session id is read when the answer arrives, so any change the channel
				// request made to it is included.
				listener.callback(code, new SessionResult(SessionState.sessionId, data));
			}
		});
	}

	public void thirdPartyLogin(String type, String token, Context context, NdCallbackListener listener) {
		// thirdPartyLogin, bindThirdAccount and bindAccount all go to the service LoginRequest and
		// differ only in which of token, name and password are null and in the auto-login flag.
		new com.nd.commplatform.service.LoginRequest().login(type, token, null, null, false, context, listener);
	}

	public void bindThirdAccount(Context context, String type, String token, String name, String password,
			boolean autoLogin, NdCallbackListener listener) {
		new com.nd.commplatform.service.LoginRequest().login(type, token, name, password, autoLogin, context,
				listener);
	}

	public void bindAccount(String type, String name, String password, Context context, NdCallbackListener listener) {
		new com.nd.commplatform.service.LoginRequest().login(type, null, name, password, false, context, listener);
	}

	public void logout(Context context) {
		// The form without a listener still clears the session.
		logout(context, null);
	}

	public void logout(Context context, NdCallbackListener listener) {
		// The session is cleared right after the logout command is sent, without waiting for the
		// server's answer.
		new CommandRequest().send(0, 3, new ParamMap(), context, listener);
		clearSession();
	}

	/** Accounts used on this device. */
	public void requestAccountHistory(Context context, NdCallbackListener listener) {
		new AccountListRequest().startRequest(context, listener);
	}

	/** Third-party accounts bound to this account. */
	public void requestAccount(Context context, NdCallbackListener listener) {
		new com.nd.commplatform.service.AccountListRequest().requestAccountList(context, listener);
	}

	public void requestPlatformConfig(Context context, NdCallbackListener listener) {
		new ThirdPlatformConfigRequest().requestConfig(null, context, listener);
	}

	public void loadPlatformType(Context context, String type, NdCallbackListener listener) {
		new ThirdPlatformConfigRequest().requestConfig(type, context, listener);
	}

	/** Account info, with whether a phone is bound. */
	public void requestSessionData(Context context, NdCallbackListener listener) {
		new LoginStatusRequest().startRequest(context, listener);
	}

	// ---- phone and password

	public void requestRegisterCode(final String phone, final Context context, final NdCallbackListener listener) {
		// This call and the other phone and password calls that go through withSession can run
		// before any login, since a session is opened first when needed.
		withSession(context, new Runnable() {
			public void run() {
				new PhoneRequest().submit(phone, context, listener);
			}
		}, listener);
	}

	public void registerPhone(final String code, final String phone, final Context context, final NdCallbackListener listener) {
		withSession(context, new Runnable() {
			public void run() {
				new CheckCodeRequest().submit(code, phone, context, listener);
			}
		}, listener);
	}

	public void requestAccountCode(final String account, final String phone, final Context context,
			final NdCallbackListener listener) {
		withSession(context, new Runnable() {
			public void run() {
				new RegisterRequest().submit(account, phone, context, listener);
			}
		}, listener);
	}

	public void bindAccountPhone(final String account, final String code, final String phone, final Context context,
			final NdCallbackListener listener) {
		withSession(context, new Runnable() {
			public void run() {
				new SubmitCodeRequest().submit(account, code, phone, context, listener);
			}
		}, listener);
	}

	public void requestBindCode(String phone, Context context, NdCallbackListener listener) {
		// Unlike the calls above, the bind-code and verify calls do not open a session first.
		new PhoneNoRequest().submitPhoneNo(phone, context, listener);
	}

	public void fetchItem(String phone, Context context, NdCallbackListener listener) {
		requestBindCode(phone, context, listener);
	}

	public void bindPhone(String code, String phone, Context context, NdCallbackListener listener) {
		new VerifyCodeRequest().submitVerifyCode(code, phone, context, listener);
	}

	/** Binds the phone; the listener gets the answer as a ValueResponse. */
	public void requestPair(String phone, String code, Context context, final NdCallbackListener listener) {
		bindPhone(code, phone, context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				// Wrapped on every outcome, so the listener always gets a ValueResponse, even
				// around null data.
				listener.callback(code, new ValueResponse(data));
			}
		});
	}

	public void requestPhoneVerify(Context context, NdCallbackListener listener) {
		new PrizeRequest().submit(context, listener);
	}

	public void resetPassword(final String account, final String password, final Context context,
			final NdCallbackListener listener) {
		withSession(context, new Runnable() {
			public void run() {
				new ChangePasswordRequest().changePassword(account, password, context, listener);
			}
		}, listener);
	}

	public void setPayPassword(String oldPassword, String newPassword, Context context, NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("OldPassword", oldPassword);
		p.put("NewPassword", newPassword);
		// plain drops the answer's body: the listener gets only the code, with null data.
		new CommandRequest().send(2, 209, p, context, plain(listener));
	}

	public void verifyPayPassword(String password, Context context, final NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("PayPassword", password);
		new CommandRequest().send(2, 208, p, context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				// Any nonzero code marks the password as unverified, even after an earlier
				// success; the listener gets only the code.
				payPasswordVerified = code == 0;
				listener.callback(code, null);
			}
		});
	}

	public void setPermission(NdPermission permission, Context context, NdCallbackListener listener) {
		// A missing add-friend or pay-password part is sent as null; getCanPassword is always sent
		// as its string value.
		new PermissionRequest().requestPermission(SessionState.uin,
				permission.getAddFriendPermission() == null ? null
						: String.valueOf(permission.getAddFriendPermission().getCanAddFriend()),
				permission.getCanPayPassword() == null ? null : String.valueOf(permission.getCanPayPassword().value()),
				String.valueOf(permission.getCanPassword()), context, listener);
	}

	// ---- users and images

	/** flags: 1 base info, 2 points, 4 mood. */
	public void getUserInfoDetail(String uin, int flags, Context context, NdCallbackListener listener) {
		// Each bit becomes its own "1" or "0" argument: flags 5 (1 and 4) ask for base info and
		// mood but not points.
		new UserInfoRequest().requestUserInfo(uin, (flags & 1) != 0 ? "1" : "0", (flags & 2) != 0 ? "1" : "0",
				(flags & 4) != 0 ? "1" : "0", context, listener);
	}

	public boolean requestIcon(String uin, String checkSum, int dimension, Context context, NdCallbackListener listener) {
		// Always returns true; the portrait itself arrives only through the listener.
		new PortraitRequest().requestPortrait(uin, String.valueOf(dimension), checkSum, context, listener);
		return true;
	}

	public boolean downloadIcon(String id, String checkSum, int dimension, Context context, NdCallbackListener listener) {
		// Returns true however the request turns out; only the id and checksum go to IconRequest.
		new IconRequest().requestIcon(id, checkSum, context, listener);
		return true;
	}

	public void loadProductImage(String productId, String checkSum, int dimension, Context context,
			NdCallbackListener listener) {
		downloadIcon(productId, checkSum, dimension, context, listener);
	}

	public void loadIcon(String id, String checkSum, String dir, Context context, NdCallbackListener listener) {
		new IconRequest().requestIcon(id, checkSum, context, listener);
	}

	// ---- versions

	public void checkNewVersion(Context context, NdCallbackListener listener) {
		requestAppVersion(context, listener);
	}

	/** The newest version of the app; update type 0 means this one is current. */
	public void requestAppVersion(Context context, final NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("AppIdentifier", context.getPackageName());
		p.put("AppVersion", String.valueOf(com.nd.commplatform.util.DeviceInfo.getAppVersion(context)));
		new CommandRequest().send(0, 20, p, context, parsed(listener, new Parse() {
			public Object parse(ResponseParser r) {
				NdNewAppVersionInfo info = new NdNewAppVersionInfo();
				info.setNewVersion(r.getValue("NewVersion"));
				info.setNewVersionUrl(r.getValue("NewVersionUrl"));
				info.setAppName(r.getValue("AppName"));
				info.setNotify(r.getValue("Notify"));
				// A missing SoftSize reads as -1 and a missing UpdateType as 0, so an answer
				// without UpdateType counts as current.
				info.setSoftSize(r.getBody().optLong("SoftSize", -1));
				info.setUpdateType(r.getBody().optInt("UpdateType", 0));
				return info;
			}
		}));
	}

	public void requestUpdateDetail(Context context, NdCallbackListener listener) {
		new CheckUpdateRequest().request(1, context.getPackageName(), context, listener);
	}

	// ---- balance, goods and pay

	/** The balance as a Double, for the pay check (BuyBalanceCheckListener). */
	public void checkBalance(Context context, final NdCallbackListener listener) {
		queryBalance(context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				// Only the balance figure reaches the listener, boxed as a Double; a null answer
				// stays null.
				listener.callback(code, data == null ? null : Double.valueOf(((NdVirtualCurrencyBalance) data).getBalance()));
			}
		});
	}

	public void queryBalance(Context context, NdCallbackListener listener) {
		new VirtualCurrencyBalanceRequest().requestBalance(context, listener);
	}

	public void requestBalance(Context context, NdCallbackListener listener) {
		queryBalance(context, listener);
	}

	public void getProductInfo(Context context, String productId, NdCallbackListener listener) {
		new ProductInfoRequest().requestProductInfo(productId, context, listener);
	}

	public void requestPurchase(int appId, String productId, int count, String extParam, Context context,
			NdCallbackListener listener) {
		new PurchaseRequest().requestPurchase(appId, productId, count, extParam, context, listener);
	}

	public void buyVirtualProduct(String productId, int count, String description, Context context,
			NdCallbackListener listener) {
		new VirtualPayRequest().requestVirtualPay(productId, count, description, context, listener);
	}

	public void queryInfo(int appId, Context context, NdCallbackListener listener) {
		new CateListRequest().requestCateList(appId, context, listener);
	}

	public void queryDetail(int appId, Context context, NdCallbackListener listener) {
		// Same request as queryInfo, the category list for the given app.
		queryInfo(appId, context, listener);
	}

	public void getAppPromotion(int appId, Context context, NdCallbackListener listener) {
		new PromotionRequest().requestPromotion(appId, context, listener);
	}

	/** The app's own currency. */
	public void getAppCurrency(int appId, Context context, NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("AppId", String.valueOf(appId));
		new CommandRequest().send(0, 620, p, context, parsed(listener, new Parse() {
			public Object parse(ResponseParser r) {
				NdVirtualCurrency currency = new NdVirtualCurrency();
				currency.setName(r.getValue("Name"));
				currency.setUnit(r.getValue("Unit"));
				// Ratio defaults to 1 when the answer lacks it, and the type is set to CUSTOM
				// whatever the server sends.
				currency.setRatio(r.getBody().optInt("Ratio", 1));
				currency.setType(NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM);
				return currency;
			}
		}));
	}

	public void queryFilteredPage(int appId, String cateId, int feeType, int packageId, NdPagination pagination,
			Context context, NdCallbackListener listener) {
		// queryFilteredPage and getProductList make this same request with the same arguments.
		new ProductListTask().startRequest(appId, cateId, feeType, packageId, pagination, context, listener);
	}

	public void getProductList(int appId, String cateId, int feeType, int packageId, NdPagination pagination,
			Context context, NdCallbackListener listener) {
		queryFilteredPage(appId, cateId, feeType, packageId, pagination, context, listener);
	}

	public void queryPage(int appId, NdPagination pagination, Context context, NdCallbackListener listener) {
		new PurchasedProductListRequest().requestPurchasedList(appId, pagination, context, listener);
	}

	public void queryByKey(int appId, String productId, Context context, NdCallbackListener listener) {
		new ProductOwnershipRequest().requestProductOwnership(appId, productId, context, listener);
	}

	public void queryRecord(int appId, String productId, int count, String extParam, Context context,
			NdCallbackListener listener) {
		new ProductUseRequest().requestProductUse(appId, productId, count, extParam, context, listener);
	}

	/** Pays the order from the account's balance (the direct pay page); the tree names no command
	 * for it, so 213 is ours. */
	public void payFromBalance(NdBuyInfo order, Context context, NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		// No balance check is made here; the serial, name, price and count go out as strings, and
		// the server's code alone tells the caller the outcome.
		p.put("CooOrderSerial", order.getSerial());
		p.put("ProductName", order.getProductName());
		p.put("ProductPrice", String.valueOf(order.getProductPrice()));
		p.put("ProductCount", String.valueOf(order.getCount()));
		new CommandRequest().send(2, 213, p, context, plain(listener));
	}

	/** The state of an order: a ResponseWrapper (status 3, 11 or 21 = paid). */
	public void queryPayResult(String serial, Context context, NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("CooOrderSerial", serial);
		new CommandRequest().send(0, 212, p, context, parsed(listener, new Parse() {
			public Object parse(ResponseParser r) {
				ResponseWrapper w = new ResponseWrapper();
				// A missing Status reads as 0, which is not one of the paid states; data repeats
				// the status as an Integer.
				w.status = r.getBody().optInt("Status", 0);
				w.goodsId = r.getValue("GoodsId");
				w.goodsName = r.getValue("GoodsName");
				w.goodsCount = r.getValue("GoodsCount");
				w.payDescription = r.getValue("PayDescription");
				w.data = Integer.valueOf(w.status);
				return w;
			}
		}));
	}

	/** The state of an order as its status number. */
	public void queryPaySuccessCode(String serial, Context context, final NdCallbackListener listener) {
		queryPayResult(serial, context, new NdCallbackListener() {
			public void callback(int code, Object data) {
				// Only the status number reaches the listener; a null answer stays null.
				listener.callback(code, data == null ? null : Integer.valueOf(((ResponseWrapper) data).status));
			}
		});
	}

	public void queryOrder(Context context, String serial, String checkSum, NdCallbackListener listener) {
		queryPayResult(serial, context, new ResultUnwrapCallback(this, listener));
	}

	public void loadPayRecords(NdPagination pagination, Context context, NdCallbackListener listener) {
		// page builds a new map holding the page index and size, and each list call adds its own
		// params to it.
		ParamMap p = page(pagination);
		new CommandRequest().send(0, 210, p, context, parsed(listener, new Parse() {
			public Object parse(ResponseParser r) throws Exception {
				List list = new ArrayList();
				JSONArray a = r.getJSONArray("PayList");
				// A missing PayList gives an empty page, not an error. An entry that is not an
				// object makes getJSONObject throw, which parsed turns into code -3 with null
				// data.
				for (int i = 0; a != null && i < a.length(); i++) {
					JSONObject o = a.getJSONObject(i);
					NdPayRecord rec = new NdPayRecord();
					rec.setSerial(o.optString("Serial"));
					rec.setTime(o.optString("Time"));
					rec.setProductName(o.optString("ProductName"));
					rec.setAppName(o.optString("AppName"));
					rec.setCount(o.optInt("Count"));
					// The amount goes in through setPay91Bean; a missing Amount gives NaN from
					// optDouble.
					rec.setPay91Bean(o.optDouble("Amount"));
					list.add(rec);
				}
				return pageList(r, list);
			}
		}));
	}

	public void requestRecords(Context context, NdCallbackListener listener) {
		NdPagination pagination = new NdPagination();
		// Always asks for the first page, with 10 records per page.
		pagination.setPageIndex(1);
		pagination.setPageSize(10);
		loadPayRecords(pagination, context, listener);
	}

	public void getRechargeRecords(NdPagination pagination, int year, int month, Context context,
			NdCallbackListener listener) {
		ParamMap p = page(pagination);
		p.put("Year", String.valueOf(year));
		// The month goes out exactly as given, so the caller decides whether it counts from 0 or
		// from 1.
		p.put("Month", String.valueOf(month));
		new CommandRequest().send(0, 211, p, context, parsed(listener, new Parse() {
			public Object parse(ResponseParser r) throws Exception {
				List list = new ArrayList();
				JSONArray a = r.getJSONArray("RechargeList");
				for (int i = 0; a != null && i < a.length(); i++) {
					JSONObject o = a.getJSONObject(i);
					NdReChargingRecord rec = new NdReChargingRecord();
					rec.setTime(o.optString("Time"));
					rec.setType(o.optString("Type"));
					rec.setBeanAmount(o.optDouble("Amount"));
					list.add(rec);
				}
				return pageList(r, list);
			}
		}));
	}

	// ---- the centre's feedback and system messages

	/** type: 1 suggestion, 2 problem. */
	public void sendFeedback(int type, String content, String phone, Context context, NdCallbackListener listener) {
		ParamMap p = new ParamMap();
		p.put("Type", String.valueOf(type));
		p.put("Content", content);
		p.put("Phone", phone);
		// Empty content and phone strings are passed on as they are; the listener gets only the
		// code.
		new CommandRequest().send(0, 15, p, context, plain(listener));
	}

	/** The user's system messages: a JSONArray of objects with Title, Time and Content. */
	public void loadSystemMessages(Context context, NdCallbackListener listener) {
		new CommandRequest().send(0, 16, new ParamMap(), context, parsed(listener, new Parse() {
			public Object parse(ResponseParser r) {
				// If the parser gives null here, SystemMessageContent.show adds no rows and shows
				// its empty text.
				return r.getJSONArray("MessageList");
			}
		}));
	}

	// ---- helpers for the commands

	interface Parse {
		/**
		 * Runs only on code 0 with non-null data; anything it throws turns into code -3.
		 */
		Object parse(ResponseParser response) throws Exception;
	}

	/** Hands the listener the parsed answer on success, the code alone otherwise. */
	private static NdCallbackListener parsed(final NdCallbackListener listener, final Parse parse) {
		return new NdCallbackListener() {
			public void callback(int code, Object data) {
				Object result = null;
				// A failure or an empty answer skips parsing and reaches the listener as null data
				// with the original code.
				if (code == 0 && data != null) {
					try {
						result = parse.parse((ResponseParser) data);
					} catch (Exception e) {
						// A parse failure replaces the server's 0 with -3, so the listener sees
						// the request as failed.
						code = -3;
					}
				}
				// A null or destroyed listener gets nothing, though the request has already run.
				if (listener != null && !listener.isDestroy()) {
					listener.callback(code, result);
				}
			}
		};
	}

	private static NdCallbackListener plain(NdCallbackListener listener) {
		return parsed(listener, new Parse() {
			// Success yields null data, so callers of plain can only check the code.
			public Object parse(ResponseParser response) {
				return null;
			}
		});
	}

	private static ParamMap page(NdPagination pagination) {
		ParamMap p = new ParamMap();
		// Index and size go out as strings; pageList reads them back from the answer.
		p.put("PageIndex", String.valueOf(pagination.getPageIndex()));
		p.put("PageSize", String.valueOf(pagination.getPageSize()));
		return p;
	}

	private static NdPageList pageList(ResponseParser r, List list) {
		NdPageList pageList = new NdPageList();
		NdPagination pagination = new NdPagination();
		// A missing PageIndex defaults to 1, and a missing PageSize or TotalCount defaults to the
		// number of records received: 7 records and no totals give a page size of 7 and a total of
		// 7.
		pagination.setPageIndex(r.getBody().optInt("PageIndex", 1));
		pagination.setPageSize(r.getBody().optInt("PageSize", list.size()));
		pageList.setPagination(pagination);
		pageList.setTotalCount(r.getBody().optInt("TotalCount", list.size()));
		pageList.setList(list);
		return pageList;
	}
}
