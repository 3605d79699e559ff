/*
 * Queries a user's Cupid status with uid and token and names CupidStatusResponse as the reply
 * type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.CupidStatusResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetCupidStatusRequest implements ApiRequest {
	private Integer uid;
	private String token;

	@Override
	public final String GetApiPath() {
		return "/api/cupid/GetCupidStatus";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap();
		// The uid is sent as text; the token goes in unchanged.
		map.put("uid", String.valueOf(uid));
		map.put("token", token);
		return map;
	}

	@Override
	public final Class getResponseClass() {
		return CupidStatusResponse.class;
	}
}
