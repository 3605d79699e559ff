package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Author data and visit count for one paper; LoveWallPaperVisitor describes each visit.
 */
public class LoveWallPaper {

	@b(a = "PaperId")
	public int PaperId;

	@b(a = "UserId")
	public int UserId;

	@b(a = "ProvinceCode")
	public int ProvinceCode;

	@b(a = "CityCode")
	public int CityCode;

	@b(a = "Avatar")
	public String Avatar;

	@b(a = "UserName")
	public String UserName;

	@b(a = "PaperType")
	public int PaperType;

	@b(a = "Content")
	public String Content;

	@b(a = "PaperPicUrl")
	public String PaperPicUrl;

	@b(a = "VisitCount")
	public int VisitCount;

	@b(a = "PostTime")
	public int PostTime;

	@b(a = "LastLoginTime")
	public int LastLoginTime;
	
	/**
	 * The field name and annotation string share this spelling; change both together.
	 */
	@b(a = "IsVistorsVisible")
	public boolean IsVistorsVisible;

}
