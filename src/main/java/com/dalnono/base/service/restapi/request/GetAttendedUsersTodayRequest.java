/*
 * Asks for today's attended users with no parameters at all, naming AttendedUsersResponse as the
 * reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.AttendedUsersResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetAttendedUsersTodayRequest implements ApiRequest {

	@Override
	public final String GetApiPath() {
		return "/api/task/GetAttendedUsersToday";
	}

	@Override
	public final Map GetParameters() {
		// A fresh, empty map is returned on every call rather than null.
		Map map = new HashMap();

		return map;
	}

	@Override
	public final Class getResponseClass() {
		return AttendedUsersResponse.class;
	}
}
