package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class UserPics {
	@b(a = "UserId")
	public int UserId;

	@b(a = "PicName")
	public String PicName;

	@b(a = "PicUrl")
	public String PicUrl;

	@b(a = "Description")
	public String Description;

	/**
	 * The field name and annotation string share this spelling; change both together.
	 */
	@b(a = "ThubnailUrl")
	public String ThubnailUrl;

}
