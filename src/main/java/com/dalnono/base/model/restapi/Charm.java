/*
 * Gson-mapped user entry carrying a Charm score and a UserIndex; each JSON key equals its field
 * name, the Charm field included, though it shares the class name.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class Charm {
	@SerializedName(value = "UserName")
	public String UserName;

	@SerializedName(value = "Avatar")
	public String Avatar;

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "Charm")
	public int Charm;

	@SerializedName(value = "Age")
	public int Age;

	@SerializedName(value = "JobCityCode")
	public int JobCityCode;
	
	@SerializedName(value = "UserIndex")
	public int UserIndex;
}
