/*
 * Gson model of a user entry with city, age, location and ticket count; IsCupid and
 * DatingTicketCount read false and 0 when their keys are absent.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class OnlineDatingUser {
	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "UserName")
	public String UserName;

	@SerializedName(value = "CityCode")
	public int CityCode;

	@SerializedName(value = "Age")
	public int Age;

	@SerializedName(value = "Avatar")
	public String Avatar;

	@SerializedName(value = "DatingTicketCount")
	public int DatingTicketCount;

	@SerializedName(value = "Location")
	public String Location;
	
	@SerializedName(value = "IsCupid")
	public boolean IsCupid;
}
