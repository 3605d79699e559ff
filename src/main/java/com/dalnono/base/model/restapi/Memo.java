package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class Memo {

	@b(a = "LoverRoomId")
	public int LoverRoomId;

	@b(a = "UserId")
	public int UserId;

	/**
	 * A long, unlike the int time fields of the other classes in this package.
	 */
	@b(a = "MemoDatetime")
	public long MemoDatetime;

	@b(a = "MemoText")
	public String MemoText;

	@b(a = "UserName")
	public String UserName;

	@b(a = "Avatar")
	public String Avatar;
}
