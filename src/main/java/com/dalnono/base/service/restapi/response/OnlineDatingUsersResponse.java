/*
 * Response type holding OnlineDatingUser entries that Gson reads from the JSON key
 * "OnlineDatingUsers".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.OnlineDatingUser;
import com.dalnono.base.service.restapi.RestApiResponse;

public class OnlineDatingUsersResponse extends RestApiResponse {
    @SerializedName("OnlineDatingUsers")
    private OnlineDatingUser[] onlineDatingUsers;

    /**
     * Returns the internal array without copying. It is null when the reply lacked that key.
     */
    public final OnlineDatingUser[] getOnlineDatingUsers() {
        return onlineDatingUsers;
    }
}
