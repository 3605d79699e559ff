/*
 * Describes a version query: setMode and setVersion fill the fields, and GetParameters sends them
 * as m and ver with a constant client entry, naming VersionResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.VersionResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetVersionRequest implements ApiRequest {
	private int mode;
	private String version;
	
	@Override
	public final String GetApiPath() { return "/api/system/getversion"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("client", "android");
		// mode is an int, so mode 2 goes out as "2".
		parameters.put("m", String.valueOf(mode));
		parameters.put("ver", version);
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return VersionResponse.class; }

	public final void setMode(int value) {
		mode = value;
	}

	public final void setVersion(String value) {
		version = value;
	}
}
