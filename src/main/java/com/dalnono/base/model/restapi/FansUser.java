/*
 * Gson model with the same six JSON keys as AttentionUser, UserFriend and TinyUserProfile; unlike
 * TinyUserProfile it does not implement Serializable.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class FansUser {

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
