/*
 * Response type carrying a Memo array that Gson fills from the JSON key "Memos".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.Memo;
import com.dalnono.base.service.restapi.RestApiResponse;

public class MemosResponse extends RestApiResponse {

    @SerializedName("Memos")
    private Memo[] memos;

    /**
     * Returns the stored array, or null if the key was missing.
     */
    public final Memo[] getMemos() {
        return memos;
    }
}
