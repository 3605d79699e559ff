package com.nd.commplatform.entry;

/** Where a third-party login page starts and where it returns. */
public class NdThirdPlatformConfig {
	public final String loginUrl;
	public final String callbackUrl;

	public NdThirdPlatformConfig(String loginUrl, String callbackUrl) {
		this.loginUrl = loginUrl;
		this.callbackUrl = callbackUrl;
	}
}
