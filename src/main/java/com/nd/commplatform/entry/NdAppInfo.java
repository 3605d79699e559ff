package com.nd.commplatform.entry;

import android.content.Context;

/** The app's credentials for the SDK, and its context. */
public class NdAppInfo {
	public int appId;
	public String appKey;
	public Context ctx;

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setCtx(Context ctx) {
		this.ctx = ctx;
	}
}
