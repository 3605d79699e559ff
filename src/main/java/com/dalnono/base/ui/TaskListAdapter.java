/*
 * Renders TasksActivity's tasks array as list rows. Row count and contents come straight from
 * activity.tasks, not from ArrayAdapter's own storage. The array must therefore be set before the
 * adapter is attached, and notifyDataSetChanged is enough after in-place edits. Each row shows
 * "id. name", the content, the memo as status and a picture.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.TaskItem;
import com.dalnono.base.util.ImageUtils;

public final class TaskListAdapter extends ArrayAdapter {
	public TaskListAdapter(TasksActivity activity, Context ctx) {
		super(ctx, 0);
		
		this.activity = activity;
		this.inflater = LayoutInflater.from(ctx);
	}

	final TasksActivity activity;
	private LayoutInflater inflater;
	
	@Override
	public int getCount() {
		return activity.tasks.length;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskViewHolder holder;
		
		// Child views are inflated and looked up only for new rows; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.task_item, null);
			
			holder = new TaskViewHolder();
			holder.picture = (ImageView)convertView.findViewById(R.id.taskPic);
			holder.name = (TextView)convertView.findViewById(R.id.taskName);
			holder.content = (TextView)convertView.findViewById(R.id.taskContent);
			holder.status = (TextView)convertView.findViewById(R.id.taskStatus);
			holder.joinButton = (Button)convertView.findViewById(R.id.joinTask);
						
			convertView.setTag(holder);
		}
		else {
			holder = (TaskViewHolder)convertView.getTag();
		}
		
		TaskItem item = this.activity.tasks[position];

		String nameStr = new StringBuilder()
					.append(item.Id)
					.append(". ")
					.append(item.Name)
					.toString();
		
		holder.name.setText(nameStr);
		holder.content.setText(item.Content);
		holder.status.setText(item.TaskMemo);
		ImageUtils.loadImage(this.activity, ImageTypes.ItemPic, item.TaskPicUrl, holder.picture);
		
		// Visibility is set in both branches because a recycled row may have shown a task in the
		// other state. The join button appears only for tasks not yet attended.
		if (!item.IsAttended) {
			holder.joinButton.setVisibility(View.VISIBLE);
			holder.joinButton.setOnClickListener(new TaskJoinClickListener(this, item));
		}
		else {
			holder.joinButton.setVisibility(View.GONE);
		}
		
		return convertView;
	}
}
