package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Counts are split by gender; IsStarted is false until set.
 */
public class DatingRoom {
	
	@b(a = "RoomJid")
	public String RoomJid;

	@b(a = "FemaleUserCount")
	public int FemaleUserCount;

	@b(a = "MaleUserCount")
	public int MaleUserCount;
	
	@b(a = "IsStarted")
	public boolean IsStarted;
	
}
