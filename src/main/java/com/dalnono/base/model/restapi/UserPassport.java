/*
 * Gson model of a user's id, mail, password string and lock flag.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class UserPassport {

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "UserMail")
	public String UserMail;

	@SerializedName(value = "Password")
	public String Password;

	@SerializedName(value = "IsLocked")
	public boolean IsLocked;

}
