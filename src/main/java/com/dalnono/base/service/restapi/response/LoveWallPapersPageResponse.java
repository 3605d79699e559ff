/*
 * Response type for one page of LoveWallPaper entries. Gson fills the papers from the key "Papers"
 * and the page count from "TotalPages".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.service.restapi.RestApiResponse;

public class LoveWallPapersPageResponse extends RestApiResponse {
    @SerializedName("Papers")
    private LoveWallPaper[] papers;
    /**
     * An int, so it reads as 0 if the reply has no "TotalPages" key.
     */
    @SerializedName("TotalPages")
    private int totalPages;

    public final LoveWallPaper[] getPapers() {
        return papers;
    }

    public final int getTotalPages() {
        return totalPages;
    }
}
