/*
 * Response type with a single UserToken object that Gson reads from the JSON key "UserToken".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserToken;
import com.dalnono.base.service.restapi.RestApiResponse;

public class UserTokenResponse extends RestApiResponse {
    @SerializedName("UserToken")
    private UserToken userToken;

    /**
     * Returns that object, or null if the key was absent.
     */
    public final UserToken getUserToken() {
        return userToken;
    }
}
