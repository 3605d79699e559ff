package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

import java.io.Serializable;

public class CupidStatus implements Serializable {

	/**
	 * Fixed id; changing it makes earlier serialized CupidStatus data fail to load.
	 */
	private static final long serialVersionUID = 3835477714599904701L;

	@b(a = "TimesPerDay")
	public int TimesPerDay;

	@b(a = "Location")
	public String Location;

	@b(a = "CreateTime")
	public int CreateTime;
	
	@b(a="ExpireTime")
	public int ExpireTime;

}
