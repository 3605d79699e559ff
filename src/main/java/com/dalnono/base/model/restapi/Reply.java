/*
 * Gson model of reply Content and the ReplyToUserNickNameInMuc target string.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class Reply {

	@SerializedName(value = "ReplyToUserNickNameInMuc")
	public String ReplyToUserNickNameInMuc;

	@SerializedName(value = "Content")
	public String Content;
}
