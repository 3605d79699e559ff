/*
 * Describes the visitor-list query: setPageId fills the page, and GetParameters sends it as pid
 * with uid and token, naming VisitorsResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.VisitorsResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetVisitorsRequest implements ApiRequest {
	private int userId;
	private String token;
	private int pageId;
	
	@Override
	public final String GetApiPath() { return "/api/LoveWall/GetVisitors"; }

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
	public final Class getResponseClass() { return VisitorsResponse.class; }

	public final void setPageId(int value) {
		pageId = value;
	}
}
