/*
 * Gson model of a task with name, content, picture URL and name, memo, and an IsAttended flag that
 * reads false when its key is absent.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class TaskItem {
	@SerializedName(value = "Id")
	public int Id;

	@SerializedName(value = "Name")
	public String Name;

	@SerializedName(value = "Content")
	public String Content;

	@SerializedName(value = "TaskPicUrl")
	public String TaskPicUrl;

	@SerializedName(value = "TaskPicName")
	public String TaskPicName;

	@SerializedName(value = "TaskMemo")
	public String TaskMemo;

	@SerializedName(value = "IsAttended")
	public boolean IsAttended;
}
