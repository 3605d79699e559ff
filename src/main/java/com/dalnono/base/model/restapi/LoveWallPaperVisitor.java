/*
 * Gson model of one visitor entry: visitor id and name, region codes, avatar and visit time, each
 * read from the same-named JSON key.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class LoveWallPaperVisitor {

	@SerializedName(value = "VisitorId")
	public int VisitorId;

	@SerializedName(value = "ProvinceCode")
	public int ProvinceCode;

	@SerializedName(value = "CityCode")
	public int CityCode;

	@SerializedName(value = "Avatar")
	public String Avatar;

	@SerializedName(value = "VisitorName")
	public String VisitorName;

	@SerializedName(value = "VisitTime")
	public int VisitTime;

}
