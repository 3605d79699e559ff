/*
 * Gson model of memo text tied to a LoverRoomId and an author's id, name and avatar.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class Memo {

	@SerializedName(value = "LoverRoomId")
	public int LoverRoomId;

	@SerializedName(value = "UserId")
	public int UserId;

	/**
	 * A long, unlike the int time fields of the other models here.
	 */
	@SerializedName(value = "MemoDatetime")
	public long MemoDatetime;

	@SerializedName(value = "MemoText")
	public String MemoText;

	@SerializedName(value = "UserName")
	public String UserName;

	@SerializedName(value = "Avatar")
	public String Avatar;
}
