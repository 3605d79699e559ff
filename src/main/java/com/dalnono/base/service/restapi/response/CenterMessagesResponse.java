/*
 * Response type carrying a CenterMessage array that Gson fills from the JSON key "CenterMessages".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.CenterMessage;
import com.dalnono.base.service.restapi.RestApiResponse;

public class CenterMessagesResponse extends RestApiResponse {

    @SerializedName("CenterMessages")
    private CenterMessage[] centerMessages;

    /**
     * Returns the internal array as it is. It is null when the key was missing.
     */
    public final CenterMessage[] getCenterMessages() {
        return centerMessages;
    }
}
