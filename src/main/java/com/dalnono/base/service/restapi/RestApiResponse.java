/*
 * Common reply fields that Gson fills from the JSON keys Code and Msg; the response callbacks
 * treat code 0 as success.
 */
package com.dalnono.base.service.restapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestApiResponse implements Serializable
{
	@SerializedName(value = "Code")
	private Integer code;
	
	@SerializedName(value = "Msg")
	private String msg;

	public final Integer getCode() { return code; }
	public final String getMsg() { return msg; }
	
}
