/*
 * Shows the task list. On creation it requests the Task module, then fetches all tasks and the
 * user's attended tasks together through RestApiTasks.requestAll, with TaskListLoadCallback given
 * both request objects. requestTaskAction sends an AttendTaskRequest for one task id, and
 * TaskJoinCallback is given the same id.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.model.restapi.TaskItem;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetAttendedTasksRequest;
import com.dalnono.base.service.restapi.request.GetTasksRequest;
import com.dalnono.base.service.restapi.request.AttendTaskRequest;
import com.dalnono.base.util.ModuleRequestHelper;

public class TasksActivity extends BaseActivity {

	ListView                listView;
	TaskListAdapter                   taskAdapter;
	TaskItem[]              tasks;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.list_activity); 
		
		this.setTitle2("任务");
		listView=(ListView)findViewById(R.id.listview);
		ModuleRequestHelper.requestModule(this,	ModuleNames.Task);
		
		
		GetTasksRequest getTasksRequest=new GetTasksRequest();
		GetAttendedTasksRequest listRequest=new GetAttendedTasksRequest();
		
		// The same two request objects go to the callback and to requestAll, so the callback holds
		// the exact requests being run.
		RestApiTasks.requestAll(this, new TaskListLoadCallback(this,getTasksRequest,listRequest), getTasksRequest,listRequest);
		
	}

	/**
	 * The task id is passed to both the request and the callback, so the callback knows which task
	 * the response is for.
	 */
	void requestTaskAction(int taskId) {
		AttendTaskRequest request=new AttendTaskRequest();
		request.setTaskId(taskId);
		RestApiTasks.request(this, request, new TaskJoinCallback(this, taskId));
	}

}
