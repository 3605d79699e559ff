/*
 * Response type with one UserProfile that Gson reads from the JSON key "SimpleUserProfile".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class SimpleUserProfileResponse extends RestApiResponse {

    @SerializedName("SimpleUserProfile")
    private UserProfile simpleUserProfile;

    /**
     * Returns that profile object, or null when the reply lacked the key.
     */
    public final UserProfile getSimpleUserProfile() {
        return simpleUserProfile;
    }
}
