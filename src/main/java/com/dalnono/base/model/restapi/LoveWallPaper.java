/*
 * Gson model of a posted paper with its author's id, region codes, name and avatar, plus content,
 * picture URL, visit count and times.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class LoveWallPaper {

	@SerializedName(value = "PaperId")
	public int PaperId;

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "ProvinceCode")
	public int ProvinceCode;

	@SerializedName(value = "CityCode")
	public int CityCode;

	@SerializedName(value = "Avatar")
	public String Avatar;

	@SerializedName(value = "UserName")
	public String UserName;

	@SerializedName(value = "PaperType")
	public int PaperType;

	@SerializedName(value = "Content")
	public String Content;

	@SerializedName(value = "PaperPicUrl")
	public String PaperPicUrl;

	@SerializedName(value = "VisitCount")
	public int VisitCount;

	/**
	 * Held as an int like the other time fields here, so any value must fit in 32 bits.
	 */
	@SerializedName(value = "PostTime")
	public int PostTime;

	@SerializedName(value = "LastLoginTime")
	public int LastLoginTime;
	
	/**
	 * Key and field keep the spelling IsVistorsVisible; JSON using another spelling leaves this
	 * false.
	 */
	@SerializedName(value = "IsVistorsVisible")
	public boolean IsVistorsVisible;

}
