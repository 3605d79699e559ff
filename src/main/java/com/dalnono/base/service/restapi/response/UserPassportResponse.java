/*
 * Response type with a single UserPassport object that Gson reads from the JSON key
 * "UserPassport".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.UserPassport;
import com.dalnono.base.service.restapi.RestApiResponse;

public class UserPassportResponse extends RestApiResponse {
    @SerializedName("UserPassport")
    private UserPassport userPassport;

    /**
     * Returns that object, or null if the key was absent from the reply.
     */
    public final UserPassport getUserPassport() {
        return userPassport;
    }
}
