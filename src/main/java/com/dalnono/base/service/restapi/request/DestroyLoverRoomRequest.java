/*
 * Describes the room-destroy call: it has no setters, and GetParameters sends only uid, as the
 * text of the int field, and token.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class DestroyLoverRoomRequest implements ApiRequest {
	private int userId;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/LoverRoom/destroy"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// An int userId still at its default is sent as "0".
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
}
