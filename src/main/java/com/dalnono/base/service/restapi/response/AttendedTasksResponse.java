/*
 * Response type that adds to RestApiResponse an AttendedTask array, which Gson fills from the JSON
 * key "AttendedTasks".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.AttendedTask;
import com.dalnono.base.service.restapi.RestApiResponse;

public class AttendedTasksResponse extends RestApiResponse {
    @SerializedName("AttendedTasks")
    private AttendedTask[] attendedTasks;

    /**
     * Returns the stored array itself. It is null when Gson found no such key.
     */
    public final AttendedTask[] getAttendedTasks() {
        return attendedTasks;
    }
}
