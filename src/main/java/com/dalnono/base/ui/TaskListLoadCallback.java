/*
 * Combines two responses, the task list and the user's attended tasks, returned together in a map
 * keyed by their request objects. Only when both are present does it store the tasks on
 * TasksActivity, mark each joined task and install a new TaskListAdapter. If either response is
 * missing, a network failure toast is shown instead.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.model.restapi.AttendedTask;
import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetAttendedTasksRequest;
import com.dalnono.base.service.restapi.request.GetTasksRequest;
import com.dalnono.base.service.restapi.response.AttendedTasksResponse;
import com.dalnono.base.service.restapi.response.TasksResponse;

import java.util.Map;

final class TaskListLoadCallback extends MapResultCallback {
	final TasksActivity activity;
	
	TaskListLoadCallback(TasksActivity activity,
			GetTasksRequest taskListRequest,
			GetAttendedTasksRequest attendedTasksRequest) {
		super();
		
		this.activity = activity;
		this.taskListRequest = taskListRequest;
		this.attendedTasksRequest = attendedTasksRequest;
	}
	
	private final GetTasksRequest taskListRequest;
	private final GetAttendedTasksRequest attendedTasksRequest;

	@Override
	public void onResult(@SuppressWarnings("rawtypes") Map map) {
		TasksResponse taskListResponse = (TasksResponse)map.get(this.taskListRequest);
		AttendedTasksResponse attendedTasksResponse = (AttendedTasksResponse)map.get(this.attendedTasksRequest);
		
		if (taskListResponse != null && attendedTasksResponse != null) {
			activity.tasks = taskListResponse.getTasks();
			AttendedTask[] attended = attendedTasksResponse.getAttendedTasks();
			
			// Mark the tasks the user has already joined
			for (int i = 0; i < activity.tasks.length; i++) {
				for (int j = 0; j < attended.length; j++) {
					if (attended[j].TaskId == activity.tasks[i].Id) {
						activity.tasks[i].IsAttended = true;
						activity.tasks[i].TaskMemo = attended[j].TaskMemo;
						break;
					}
				}
			}
			
			activity.taskAdapter = new TaskListAdapter(activity, activity);
			activity.listView.setAdapter(activity.taskAdapter);
		}
		else {
			Toast.makeText(activity, "网络异常，获取活动信息失败！", Toast.LENGTH_LONG).show();
		}
	}
}
