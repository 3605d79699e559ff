/*
 * Response type carrying a CupidReport array that Gson fills from the JSON key "CupidReports".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.CupidReport;
import com.dalnono.base.service.restapi.RestApiResponse;

public class CupidReportsResponse extends RestApiResponse {

    @SerializedName("CupidReports")
    private CupidReport[] cupidReports;

    /**
     * Returns the array without copying. It is null when the key was absent.
     */
    public final CupidReport[] getCupidReports() {
        return cupidReports;
    }
}
