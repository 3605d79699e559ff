/*
 * Gson model of a room tied to one MaleId and one FemaleId, with their names, a water flag for
 * each, a WaterDate, and a tree level and picture.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class LoverRoom {

	@SerializedName(value = "LoverRoomId")
	public int LoverRoomId;

	@SerializedName(value = "MaleId")
	public int MaleId;

	@SerializedName(value = "FemaleId")
	public int FemaleId;

	@SerializedName(value = "MaleUserName")
	public String MaleUserName;

	@SerializedName(value = "FemaleUserName")
	public String FemaleUserName;

	/**
	 * Both water flags are plain booleans, so a missing key reads as false rather than unknown.
	 */
	@SerializedName(value = "IsMaleWaterToday")
	public boolean IsMaleWaterToday;

	@SerializedName(value = "IsFemaleWaterToday")
	public boolean IsFemaleWaterToday;

	@SerializedName(value = "WaterDate")
	public int WaterDate;

	@SerializedName(value = "TreeLevel")
	public int TreeLevel;

	@SerializedName(value = "TreePic")
	public String TreePic;
}
