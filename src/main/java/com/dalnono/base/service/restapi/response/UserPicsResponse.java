/*
 * Response type carrying a UserPics array that Gson fills from the JSON key "UserPics".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserPics;
import com.dalnono.base.service.restapi.RestApiResponse;

public class UserPicsResponse extends RestApiResponse {

    @SerializedName("UserPics")
    private UserPics[] userPics;

    /**
     * Returns the internal array, or null when the key was missing.
     */
    public final UserPics[] getUserPics() {
        return userPics;
    }
}
