/*
 * Gson model of one room's JID and per-gender user counts; IsStarted reads false whenever the JSON
 * omits that key.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class DatingRoom {
	
	@SerializedName(value = "RoomJid")
	public String RoomJid;

	@SerializedName(value = "FemaleUserCount")
	public int FemaleUserCount;

	@SerializedName(value = "MaleUserCount")
	public int MaleUserCount;
	
	@SerializedName(value = "IsStarted")
	public boolean IsStarted;
	
}
