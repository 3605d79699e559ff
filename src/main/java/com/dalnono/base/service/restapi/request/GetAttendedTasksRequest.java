/*
 * Requests the tasks a user has attended, sending uid and token, and names AttendedTasksResponse
 * as its response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.AttendedTasksResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetAttendedTasksRequest implements ApiRequest {
	private Integer uid;
	private String token;

	@Override
	public final String GetApiPath() {
		return "/api/task/GetAttendedTasks";
	}

	@Override
	public final Map GetParameters() {
		Map map = new HashMap();
		// String.valueOf on an Integer yields its decimal text, e.g. 42 gives "42".
		map.put("uid", String.valueOf(uid));
		map.put("token", token); 
		return map;
	}

	@Override
	public final Class getResponseClass() { 
		return AttendedTasksResponse.class;
	}
}
