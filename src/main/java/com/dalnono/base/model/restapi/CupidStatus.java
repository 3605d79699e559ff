/*
 * Serializable Gson model of four fields read from same-named JSON keys; its fixed
 * serialVersionUID is the same number CupidReport uses.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CupidStatus implements Serializable {

	private static final long serialVersionUID = 3835477714599904701L;

	@SerializedName(value = "TimesPerDay")
	public int TimesPerDay;

	@SerializedName(value = "Location")
	public String Location;

	@SerializedName(value = "CreateTime")
	public int CreateTime;
	
	@SerializedName(value = "ExpireTime")
	public int ExpireTime;

}
