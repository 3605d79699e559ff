/*
 * Describes a call to "/api/task/GetTasks" that sends no parameters, with TasksResponse as the
 * response class.
 */
package com.dalnono.base.service.restapi.request;

import com.dalnono.base.service.restapi.ApiRequest;
import com.dalnono.base.service.restapi.response.TasksResponse;

import java.util.HashMap;
import java.util.Map;

public final class GetTasksRequest implements ApiRequest {

    @Override
    public final String GetApiPath() {
        return "/api/task/GetTasks";
    }

    @Override
    public final Map GetParameters() {
        // Returns a new empty map, so nothing beyond the path identifies this call.
        Map params = new HashMap();
        return params;
    }

    @Override
    public final Class getResponseClass() {
        return TasksResponse.class;
    }
}
