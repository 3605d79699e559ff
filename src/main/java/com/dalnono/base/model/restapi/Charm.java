package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class Charm {
	@b(a = "UserName")
	public String UserName;

	@b(a = "Avatar")
	public String Avatar;

	@b(a = "UserId")
	public int UserId;

	/**
	 * This field shares the class name; where both readings fit, Java reads the bare name as the
	 * field.
	 */
	@b(a = "Charm")
	public int Charm;

	@b(a = "Age")
	public int Age;

	@b(a = "JobCityCode")
	public int JobCityCode;
	
	@b(a = "UserIndex")
	public int UserIndex;
}
