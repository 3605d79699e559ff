package com.nd.commplatform.entry;

/** An application page the server points at (update check). */
public class ResPageInfo {
	private String appInfo;
	private String appUrl;
	private String dateTime;

	public String getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(String appInfo) {
		this.appInfo = appInfo;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
}
