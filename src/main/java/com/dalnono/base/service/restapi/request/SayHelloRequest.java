/*
 * Describes the say-hello call to a page: setPageId fills the page, and GetParameters sends it as
 * pid with uid and token.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class SayHelloRequest implements ApiRequest {
	private String userId;
	private String token;
	private int pageId;
	
	@Override
	public final String GetApiPath() { return "/api/Message/SayHello"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// userId is a String, so it goes in unchanged, and if it is unset it is stored as a null
		// value.
		parameters.put("uid", userId);
		parameters.put("token", token);
		parameters.put("pid", String.valueOf(pageId));
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setPageId(int value) {
		pageId = value;
	}
}
