/*
 * Sets one profile field: setField names it and setValue gives its new text, and GetParameters
 * sends both with uid and token to /api/user/setuserprofile.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class SetUserProfileByFieldRequest implements ApiRequest {

	private int userId;
	private String token;

	@Override
	public final String GetApiPath() { return "/api/user/setuserprofile"; }

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }
	public final void setField(String value) {
		field = value;
	}


	public final void setValue(String value) {
		// this. is needed because the parameter has the same name as the field.
		this.value = value;
	}


	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		parameters.put("field", field);
		parameters.put("value", value);
		return parameters;
	}

	/**
	 * field and value are declared after the methods that use them, which Java permits for fields.
	 */
	private String field;
	private String value;
}
