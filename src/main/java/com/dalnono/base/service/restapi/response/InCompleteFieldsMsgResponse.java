/*
 * Response type with one string that Gson reads from the JSON key "InCompleteFieldsMsg".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.service.restapi.RestApiResponse;

public class InCompleteFieldsMsgResponse extends RestApiResponse {
    @SerializedName("InCompleteFieldsMsg")
    private String inCompleteFieldsMsg;

    /**
     * Returns that text, or null when the key was missing.
     */
    public final String getInCompleteFieldsMsg() {
        return inCompleteFieldsMsg;
    }
}
