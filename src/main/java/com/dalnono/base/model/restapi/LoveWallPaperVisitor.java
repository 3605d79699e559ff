package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * One visit, with the visitor's id, name, location codes and VisitTime.
 */
public class LoveWallPaperVisitor {

	@b(a = "VisitorId")
	public int VisitorId;

	@b(a = "ProvinceCode")
	public int ProvinceCode;

	@b(a = "CityCode")
	public int CityCode;

	@b(a = "Avatar")
	public String Avatar;

	@b(a = "VisitorName")
	public String VisitorName;

	@b(a = "VisitTime")
	public int VisitTime;

}
