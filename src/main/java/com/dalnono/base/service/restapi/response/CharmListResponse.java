/*
 * Response type holding a Charm array that Gson maps from the JSON key "CharmList".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.Charm;
import com.dalnono.base.service.restapi.RestApiResponse;

public class CharmListResponse extends RestApiResponse {

    @SerializedName("CharmList")
    private Charm[] charmList;

    /**
     * Returns the stored array, or null if the key was missing.
     */
    public final Charm[] getCharmList() {
        return charmList;
    }
}
