/*
 * Response type holding one Version object that Gson reads from the JSON key "Version".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.Version;
import com.dalnono.base.service.restapi.RestApiResponse;

public class VersionResponse extends RestApiResponse {
    @SerializedName("Version")
    Version version;

    /**
     * Returns that object, or null when the key was missing.
     */
    public final Version getVersion() {
        return version;
    }
}
