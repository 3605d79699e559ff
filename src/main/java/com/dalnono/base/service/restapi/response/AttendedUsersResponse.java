/*
 * Response type carrying an AttendedUser array that Gson reads from the JSON key "AttendedUsers".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.AttendedUser;
import com.dalnono.base.service.restapi.RestApiResponse;

public class AttendedUsersResponse extends RestApiResponse {
    @SerializedName("AttendedUsers")
    private AttendedUser[] attendedUsers;

    /**
     * Hands back the internal array without copying. It is null if the key was absent.
     */
    public final AttendedUser[] getAttendedUsers() {
        return attendedUsers;
    }
}
