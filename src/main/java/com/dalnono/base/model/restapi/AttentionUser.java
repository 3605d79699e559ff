package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Same six fields and annotation strings as FansUser, UserFriend and TinyUserProfile; changing one
 * changes none of the others.
 */
public class AttentionUser {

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
