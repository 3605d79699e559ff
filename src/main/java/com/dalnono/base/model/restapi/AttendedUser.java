/*
 * Gson fills these public fields by reflection from JSON keys of the same names; a missing key
 * leaves 0 for ints and null for strings.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class AttendedUser {

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "CityCode")
	public int CityCode;

	@SerializedName(value = "ProvinceCode")
	public int ProvinceCode;

	@SerializedName(value = "Age")
	public int Age;

	@SerializedName(value = "Avatar")
	public String Avatar;

	@SerializedName(value = "UserName")
	public String UserName;

}
