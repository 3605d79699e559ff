/*
 * Response type holding a TaskItem array that Gson reads from the JSON key "Tasks".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.TaskItem;
import com.dalnono.base.service.restapi.RestApiResponse;

public class TasksResponse extends RestApiResponse {

    @SerializedName("Tasks")
    private TaskItem[] tasks;

    /**
     * Returns the internal array, or null if the key was absent.
     */
    public final TaskItem[] getTasks() {
        return tasks;
    }
}
