/*
 * Response type with a single LoverRoom object that Gson reads from the JSON key "LoverRoom".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.LoverRoom;
import com.dalnono.base.service.restapi.RestApiResponse;

public class LoverRoomResponse extends RestApiResponse {
    @SerializedName("LoverRoom")
    private LoverRoom loverRoom;

    /**
     * Returns that object, or null when the key was absent.
     */
    public final LoverRoom getLoverRoom() {
        return loverRoom;
    }
}
