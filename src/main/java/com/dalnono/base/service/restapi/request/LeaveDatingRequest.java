/*
 * Describes the leave call under api/Dating/Leave: it holds no fields and no setters, and names
 * RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class LeaveDatingRequest implements ApiRequest  {
	@Override
	public final String GetApiPath() { return "api/Dating/Leave"; }

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// uid and token are literal constants here, not field values.
		parameters.put("uid", "");
		parameters.put("token", "");
		return parameters;
	}

}
