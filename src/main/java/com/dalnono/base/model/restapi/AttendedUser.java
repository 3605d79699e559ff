package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Unset int fields stay 0 and unset String fields stay null.
 */
public class AttendedUser {

	@b(a = "UserId")
	public int UserId;

	@b(a = "CityCode")
	public int CityCode;

	@b(a = "ProvinceCode")
	public int ProvinceCode;

	@b(a = "Age")
	public int Age;

	@b(a = "Avatar")
	public String Avatar;

	@b(a = "UserName")
	public String UserName;

}
