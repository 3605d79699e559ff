/*
 * Gson model linking a requesting user id to a target user id, with a request time and a ValidMsg
 * string.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class FriendRequest {

	@SerializedName(value = "RequestUserId")
	public int RequestUserId;

	@SerializedName(value = "TargetUserId")
	public int TargetUserId;

	@SerializedName(value = "RequestTime")
	public int RequestTime;

	@SerializedName(value = "ValidMsg")
	public String ValidMsg;

}
