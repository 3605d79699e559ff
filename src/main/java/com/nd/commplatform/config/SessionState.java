package com.nd.commplatform.config;

/** The SDK's session: who is logged in and what the server told about the account and the app. */
public class SessionState {
	public static String uin;
	public static String userName;
	public static String nickName;
	public static String payUserName;
	public static String phoneNum;
	public static String checkSum;
	public static String portraitCheckSum;
	public static String autoLoginSign;
	public static String lastUploadContactTime;
	public static String appName;
	public static String appKey;
	public static String serverTime;
	public static String servicePhone;
	public static String smsServerPhoneNum;
	public static String needCheckPayPassword;
	/** Balance of the platform currency as the server sent it. */
	public static String balance;
	/** The session the server opened (handshake); requests carry it. */
	public static String sessionId;
	public static boolean loggedIn;
	public static boolean debug;
	public static boolean guest;
	public static boolean infoLoaded;
	public static boolean hasSetPassword;
	public static boolean hasPayPassword;
	public static boolean loginFinished;
	/** False: PlatformApiFacade reads debugUrl.xml overrides. */
	public static boolean releaseMode;
	public static int maxUserCount;
	public static int hasPhoneNum;
}
