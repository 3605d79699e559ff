/*
 * Gson-mapped user summary whose six JSON keys and field types match FansUser, UserFriend and
 * TinyUserProfile, though no shared type links them.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class AttentionUser {

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "FriendVerifyCode")
	public int FriendVerifyCode;

	@SerializedName(value = "LastLoginTime")
	public int LastLoginTime;

	@SerializedName(value = "SignText")
	public String SignText;

	@SerializedName(value = "Avatar")
	public String Avatar;

	@SerializedName(value = "UserName")
	public String UserName;

}
