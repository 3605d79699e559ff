package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Holds a task id with its memo; TaskItem has a TaskMemo field of the same name.
 */
public class AttendedTask {
	
	@b(a = "TaskId")
	public int TaskId;

	@b(a = "TaskMemo")
	public String TaskMemo;
	
}
