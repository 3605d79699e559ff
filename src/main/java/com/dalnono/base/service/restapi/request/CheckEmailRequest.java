/*
 * Describes an email check: setEmail stores the address, GetParameters sends it as the sole email
 * entry, and UserPassportResponse is named as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.UserPassportResponse;

import java.util.HashMap;
import java.util.Map;

public final class CheckEmailRequest implements ApiRequest {
	private String email;

	@Override
	public final String GetApiPath() { return "api/user/checkemail"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		// A null email is stored in the map as a null value.
		parameters.put("email", email);
		return parameters;
	}

	public final void setEmail(String value) {
		email = value;
	}

	@Override
	public final Class getResponseClass() { return UserPassportResponse.class; }
}
