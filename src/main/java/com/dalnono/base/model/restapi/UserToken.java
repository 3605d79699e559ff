/*
 * Gson-bound pair of a user id and its token string; missing keys leave 0 and null.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class UserToken {
    @SerializedName(value = "UserId")
    public int UserId;
    @SerializedName(value = "Token")
    public String Token;
}
