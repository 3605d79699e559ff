/*
 * Response type for search results: TinyUserProfile entries that Gson reads from the JSON key
 * "UserProfiles".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class SearchUserResponse extends RestApiResponse {

    @SerializedName("UserProfiles")
    private TinyUserProfile[] userProfiles;

    /**
     * Returns the array without copying. It is null when the key was absent.
     */
    public final TinyUserProfile[] getUserProfiles() {
        return userProfiles;
    }
}
