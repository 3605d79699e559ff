/*
 * Response type carrying a UserProfile array that Gson fills from the JSON key
 * "SimpleUserProfiles".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class SimpleUserProfilesResponse extends RestApiResponse {
    @SerializedName("SimpleUserProfiles")
    private UserProfile[] simpleUserProfiles;

    /**
     * Returns the stored array as it is, or null when the key was missing.
     */
    public final UserProfile[] getSimpleUserProfiles() {
        return simpleUserProfiles;
    }
}
