/*
 * Sets one profile field by name through /api/user/setuserprofile: setField and setValue fill the
 * pair, GetParameters sends them with uid and token, and RestApiResponse is the named reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class SetUserProfileRequest implements ApiRequest {
	private int userId;
	private String value;
	private String field;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/user/setuserprofile"; }

	public final void setValue(String value) {
		// this. is required because the parameter shares the field's name; without it the
		// assignment would change only the parameter.
		this.value = value;
	}

	public final void setField(String field) {
		this.field = field;
	}

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		parameters.put("value", value);
		parameters.put("field", field);
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
}
