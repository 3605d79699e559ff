package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Same fields and annotation strings as TinyUserProfile, but this class is not Serializable.
 */
public class FansUser {

	@b(a = "UserId")
	public int UserId;

	@b(a = "FriendVerifyCode")
	public int FriendVerifyCode;

	@b(a = "LastLoginTime")
	public int LastLoginTime;

	@b(a = "SignText")
	public String SignText;

	@b(a = "Avatar")
	public String Avatar;

	@b(a = "UserName")
	public String UserName;

}
