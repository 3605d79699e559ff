/*
 * Describes the call that removes fans from a page: setPageId fills the page, and GetParameters
 * sends uid, pid and token as text, naming RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class RemoveFansRequest implements ApiRequest {
	private int userId;
	private int pageId;
	private String token;

	public final void setPageId(int value) {
		pageId = value;
	}
	
	@Override
	public final String GetApiPath() { return "/api/user/removefans"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("pid", String.valueOf(pageId));
		// String.valueOf on a null token gives the text "null" rather than storing a null map
		// value.
		parameters.put("token", String.valueOf(token));
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
}
