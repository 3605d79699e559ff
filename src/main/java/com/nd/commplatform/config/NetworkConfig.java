package com.nd.commplatform.config;

/**
 * The SDK server's addresses. The system property nd.sdk.server (a base URL ending in '/') points
 * them at another server, such as the stand-in; without it they keep the default.
 */
public class NetworkConfig {
	private static final String BASE = System.getProperty("nd.sdk.server", "https://sdk.service.example/");

	/** The main endpoint; SERVER_URL, SERVER_ADDRESS and serverAddress are the same address. */
	public static String serverUrl = BASE + "service";
	public static String SERVER_URL = serverUrl;
	public static String SERVER_ADDRESS = serverUrl;
	public static String serverAddress = serverUrl;
	public static String AUTH_URL = BASE + "auth";
	public static String payServerUrl = BASE + "pay";
	public static String CARD_PAY_URL = BASE + "cardpay";
	public static String PUBLISH_URL = BASE + "publish";
	/** The web pay page. */
	public static String PAY_PAGE_URL = BASE + "paypage";
}
