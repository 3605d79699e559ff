/*
 * Response type carrying LoveWallPaperVisitor entries that Gson fills from the JSON key
 * "Visitors".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.LoveWallPaperVisitor;
import com.dalnono.base.service.restapi.RestApiResponse;

public class VisitorsResponse extends RestApiResponse {

    @SerializedName("Visitors")
    private LoveWallPaperVisitor[] visitors;

    /**
     * Returns the stored array without copying. It is null when the reply lacked that key.
     */
    public final LoveWallPaperVisitor[] getVisitors() {
        return visitors;
    }
}
