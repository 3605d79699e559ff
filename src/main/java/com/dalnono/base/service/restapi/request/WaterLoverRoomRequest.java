/*
 * Describes the water call for a lover room: it has no setters, and GetParameters sends the two
 * String fields unchanged as uid and token, naming RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class WaterLoverRoomRequest implements ApiRequest {

	private String userId;
	private String token;
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", userId);
		parameters.put("token", token);
		return parameters;
	}

	@Override
	public final String GetApiPath() { return "/api/LoverRoom/Water"; }
}
