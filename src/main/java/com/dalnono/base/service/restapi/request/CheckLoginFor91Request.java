/*
 * Describes a login check that passes a uin and a session: setters fill uin, session and version,
 * GetParameters adds a constant client entry, and UserTokenResponse is named as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.UserTokenResponse;

import java.util.HashMap;
import java.util.Map;

public final class CheckLoginFor91Request implements ApiRequest {
	private String uin;
	private String session;
	private String version;
	
	@Override
	public final String GetApiPath() { return "/api/AsyncOperate/CheckLoginFor91"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uin", uin);
		parameters.put("session", session);
		// client is a constant, so every request built by this class reports android.
		parameters.put("client", "android");
		parameters.put("ver", version);
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return UserTokenResponse.class; }

	public final void setUin(String value) {
		uin = value;
	}

	public final void setSession(String value) {
		session = value;
	}

	public final void setVersion(String value) {
		version = value;
	}
}
