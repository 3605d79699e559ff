/*
 * Describes the sign-off call to /api/System/Bye: two long durations set through setters go out as
 * visit and online, along with uid and token, all as strings.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class ByeRequest implements ApiRequest {
	private int userId;
	private long visitDuration;
	private long onlineDuration;
	private String token;
	
	@Override
	public final String GetApiPath() { return "/api/System/Bye"; }
	
	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// Long values keep their full range as text, so 90000 becomes "90000"; the unit is
		// whatever the caller passes in.
		parameters.put("visit", String.valueOf(visitDuration));
		parameters.put("online", String.valueOf(onlineDuration));
		return parameters;
	}

	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setOnlineDuration(long value) {
		onlineDuration = value;
	}

	public final void setVisitDuration(long value) {
		visitDuration = value;
	}
}
