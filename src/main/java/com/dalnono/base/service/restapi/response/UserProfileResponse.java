/*
 * Response type with one UserProfile object that Gson reads from the JSON key "UserProfile".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class UserProfileResponse extends RestApiResponse {
    @SerializedName("UserProfile")
    private UserProfile userProfile;

    /**
     * Returns that profile, or null when the reply lacked the key.
     */
    public final UserProfile getUserProfile() {
        return userProfile;
    }
}
