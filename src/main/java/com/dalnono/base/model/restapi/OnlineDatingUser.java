package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * IsCupid is false and DatingTicketCount is 0 when never set.
 */
public class OnlineDatingUser {
	@b(a = "UserId")
	public int UserId;

	@b(a = "UserName")
	public String UserName;

	@b(a = "CityCode")
	public int CityCode;

	@b(a = "Age")
	public int Age;

	@b(a = "Avatar")
	public String Avatar;

	@b(a = "DatingTicketCount")
	public int DatingTicketCount;

	@b(a = "Location")
	public String Location;
	
	@b(a="IsCupid")
	public boolean IsCupid;
}
