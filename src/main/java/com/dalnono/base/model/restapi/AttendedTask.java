/*
 * Gson maps the JSON keys TaskId and TaskMemo onto these public fields.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class AttendedTask {
	
	@SerializedName(value = "TaskId")
	public int TaskId;

	@SerializedName(value = "TaskMemo")
	public String TaskMemo;
	
}
