package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

import java.io.Serializable;

/**
 * The only one of the four same-shaped user classes that is Serializable.
 */
public class TinyUserProfile implements Serializable {

	/**
	 * Fixed id; changing it stops earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -6163616437322413140L;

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
