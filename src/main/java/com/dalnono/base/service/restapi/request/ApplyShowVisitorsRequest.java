/*
 * Describes the call that applies show-visitors to a page: setPageId fills the page, and
 * GetParameters sends it as pid together with uid and token, naming RestApiResponse as the reply
 * type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class ApplyShowVisitorsRequest implements ApiRequest {
	private int userId;
	private int pageId;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/LoveWall/ApplyShowVisitors"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// An unset page id is sent as "0".
		parameters.put("pid", String.valueOf(pageId));
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setPageId(int value) {
		pageId = value;
	}
}
