package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class TaskItem {
	@b(a = "Id")
	public int Id;

	@b(a = "Name")
	public String Name;

	@b(a = "Content")
	public String Content;

	@b(a = "TaskPicUrl")
	public String TaskPicUrl;

	@b(a = "TaskPicName")
	public String TaskPicName;

	@b(a = "TaskMemo")
	public String TaskMemo;

	/**
	 * False unless set; TaskMemo has the same name as AttendedTask's field.
	 */
	@b(a = "IsAttended")
	public boolean IsAttended;
}
