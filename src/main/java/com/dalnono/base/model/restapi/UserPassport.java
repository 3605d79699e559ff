package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class UserPassport {

	@b(a = "UserId")
	public int UserId;

	@b(a = "UserMail")
	public String UserMail;

	@b(a = "Password")
	public String Password;

	/**
	 * False unless set.
	 */
	@b(a = "IsLocked")
	public boolean IsLocked;

}
