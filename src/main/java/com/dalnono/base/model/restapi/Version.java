/*
 * Gson-bound update notice with a version string, download URL, description and a flag for a
 * forced update.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class Version {
    @SerializedName(value = "VersionNum")
    public String VersionNum;
    @SerializedName(value = "UpdateUrl")
    public String UpdateUrl;
    @SerializedName(value = "Description")
    public String Description;
    /**
     * Reads as false when the "ForceUpdate" key is absent from the JSON.
     */
    @SerializedName(value = "ForceUpdate")
    public boolean ForceUpdate;
}
