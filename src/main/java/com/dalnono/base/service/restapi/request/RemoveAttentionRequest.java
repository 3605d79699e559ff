/*
 * Describes the call that removes attention from a page: setPageId fills the page, and
 * GetParameters sends pid, uid and token, naming RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class RemoveAttentionRequest implements ApiRequest {
	private Integer userId;
	private Integer pageId;
	private String token;

	public final void setPageId(Integer value) {
		pageId = value;
	}
	
	@Override
	public final String GetApiPath() { return "/api/user/removeattention"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// Both ids are Integer objects, so String.valueOf takes the Object overload and sends a
		// null id as the text "null".
		parameters.put("uid", String.valueOf(userId));
		parameters.put("pid", String.valueOf(pageId));
		parameters.put("token", token);
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
}
