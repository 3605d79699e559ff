/*
 * Handles the reply to a join request for one task id. On success it copies the server message
 * into the matching task's memo, marks the task attended and refreshes the adapter, which hides
 * that row's join button. On an error whose message equals the UserProfileNotComplete code name,
 * it requests the incomplete fields and shows them through ProfileIncompleteCallback2; this method
 * does nothing for other errors.
 */
package com.dalnono.base.ui;

import android.app.Activity;

import com.dalnono.base.model.enums.RestApiResponseCodes;
import com.dalnono.base.model.restapi.TaskItem;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetIncompleteFieldRequest;

final class TaskJoinCallback extends RestApiCallback {
	final TasksActivity activity;
	
	TaskJoinCallback(TasksActivity activity, int taskId) {
		super();
		
		this.activity = activity;
		this.taskId = taskId;
	}
	
	private final int taskId;

	@Override
	public void onError(Activity appContext, int errorCode, String message) {
		if (message.equals(RestApiResponseCodes.UserProfileNotComplete.name())) {			
			GetIncompleteFieldRequest incompleteFieldRequest = new GetIncompleteFieldRequest();
			RestApiTasks.request(
					appContext,
					incompleteFieldRequest,
					new ProfileIncompleteCallback2(this, appContext));
		}		
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		String msg = response.getMsg();
	
		for (TaskItem item : activity.tasks) {
			if (item.Id == this.taskId) {
				item.TaskMemo = msg;
				item.IsAttended = true;
			}
		}
		
		activity.taskAdapter.notifyDataSetChanged();
	}
}
