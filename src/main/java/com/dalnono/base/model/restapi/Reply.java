package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * The target is a nickname string, where Question uses role and id.
 */
public class Reply {

	@b(a = "ReplyToUserNickNameInMuc")
	public String ReplyToUserNickNameInMuc;

	@b(a = "Content")
	public String Content;
}
