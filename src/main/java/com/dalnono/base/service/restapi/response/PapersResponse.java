/*
 * Response type that reads the same "Papers" key as LoveWallPapersPageResponse, into a
 * LoveWallPaper array, but with no page count.
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.service.restapi.RestApiResponse;

public class PapersResponse extends RestApiResponse {

    @SerializedName("Papers")
    private LoveWallPaper[] papers;

    /**
     * Returns the array as stored, or null if the key was absent.
     */
    public final LoveWallPaper[] getPapers() {
        return papers;
    }
}
