/*
 * Bound to one task row's join button. A click passes that task's id to TasksActivity, reached
 * through the adapter.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.TaskItem;

final class TaskJoinClickListener implements View.OnClickListener {
	final TaskListAdapter adapter;
	
	TaskJoinClickListener(TaskListAdapter adapter, TaskItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	private final TaskItem item;

	@Override
	public void onClick(View view) {
		this.adapter.activity.requestTaskAction(item.Id);
	}
}
