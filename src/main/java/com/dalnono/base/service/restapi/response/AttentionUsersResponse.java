/*
 * Response type holding TinyUserProfile entries that Gson reads from the JSON key
 * "AttentionUsers".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.RestApiResponse;

public class AttentionUsersResponse extends RestApiResponse {

    @SerializedName("AttentionUsers")
    private TinyUserProfile[] attentionUsers;

    /**
     * Returns the array Gson assigned, or null when the reply lacked that key.
     */
    public final TinyUserProfile[] getAttentionUsers() {
        return attentionUsers;
    }
}
