package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class LoverRoom {

	@b(a = "LoverRoomId")
	public int LoverRoomId;

	@b(a = "MaleId")
	public int MaleId;

	@b(a = "FemaleId")
	public int FemaleId;

	@b(a = "MaleUserName")
	public String MaleUserName;

	@b(a = "FemaleUserName")
	public String FemaleUserName;

	/**
	 * One watering flag per partner; WaterDate and TreeLevel are plain ints.
	 */
	@b(a = "IsMaleWaterToday")
	public boolean IsMaleWaterToday;

	@b(a = "IsFemaleWaterToday")
	public boolean IsFemaleWaterToday;

	@b(a = "WaterDate")
	public int WaterDate;

	@b(a = "TreeLevel")
	public int TreeLevel;

	@b(a = "TreePic")
	public String TreePic;
}
