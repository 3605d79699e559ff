/*
 * Same six Gson-mapped fields as UserFriend and FansUser, but Serializable so instances can pass
 * through Java serialization.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TinyUserProfile implements Serializable {

	/**
	 * A fixed version id keeps previously serialized instances readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = -6163616437322413140L;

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
