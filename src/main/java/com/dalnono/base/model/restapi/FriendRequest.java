package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Holds both user ids, the request time and the ValidMsg text.
 */
public class FriendRequest {

	@b(a = "RequestUserId")
	public int RequestUserId;

	@b(a = "TargetUserId")
	public int TargetUserId;

	@b(a = "RequestTime")
	public int RequestTime;

	@b(a = "ValidMsg")
	public String ValidMsg;

}
