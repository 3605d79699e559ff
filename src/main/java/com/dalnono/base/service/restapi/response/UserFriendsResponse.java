/*
 * Response type carrying TinyUserProfile entries that Gson fills from the JSON key "UserFriends".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class UserFriendsResponse extends RestApiResponse {

    @SerializedName("UserFriends")
    private TinyUserProfile[] userFriends;

    /**
     * Returns the stored array without copying. It is null when the key was missing.
     */
    public final TinyUserProfile[] getUserFriends() {
        return userFriends;
    }
}
