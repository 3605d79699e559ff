/*
 * Describes the attend-task call: setTaskId fills the task, and GetParameters sends it as tid
 * beside uid and token, naming RestApiResponse as the reply type.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.RestApiResponse;

import java.util.HashMap;
import java.util.Map;

public final class AttendTaskRequest implements ApiRequest {
	private int userId;
	private int taskId;
	private String token;
	
	@Override
	public final String GetApiPath() { return "api/task/attend"; }

	@Override
	public final Map GetParameters() {
		Map parameters = new HashMap();
		parameters.put("uid", String.valueOf(userId));
		parameters.put("token", token);
		// The task id is the only value here with a setter, and it goes out under tid.
		parameters.put("tid", String.valueOf(taskId));;
		return parameters;
	}
	
	@Override
	public final Class getResponseClass() { return RestApiResponse.class; }

	public final void setTaskId(int value) {
		taskId = value;
	}
}
