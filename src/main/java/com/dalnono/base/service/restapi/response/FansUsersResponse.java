/*
 * Response type carrying TinyUserProfile entries that Gson reads from the JSON key "FansUsers".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class FansUsersResponse extends RestApiResponse {
    @SerializedName("FansUsers")
    TinyUserProfile[] fansUsers;

    /**
     * Returns the array as stored, or null when the key was absent.
     */
    public final TinyUserProfile[] getFansUsers() {
        return fansUsers;
    }
}
