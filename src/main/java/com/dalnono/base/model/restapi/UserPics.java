/*
 * Gson model of one user picture with name, URL, description and thumbnail URL; the key keeps the
 * spelling ThubnailUrl.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class UserPics {
	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "PicName")
	public String PicName;

	@SerializedName(value = "PicUrl")
	public String PicUrl;

	@SerializedName(value = "Description")
	public String Description;

	@SerializedName(value = "ThubnailUrl")
	public String ThubnailUrl;

}
