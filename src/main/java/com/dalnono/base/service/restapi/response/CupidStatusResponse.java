/*
 * Response type with a single CupidStatus object that Gson reads from the JSON key "CupidStatus".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.CupidStatus;
import com.dalnono.base.service.restapi.RestApiResponse;

public class CupidStatusResponse extends RestApiResponse {

    @SerializedName("CupidStatus")
    private CupidStatus cupidStatus;

    /**
     * Returns that object, or null when the reply had no such key.
     */
    public final CupidStatus getCupidStatus() {
        return cupidStatus;
    }
}
