/*
 * Applies list updates on the handler's thread, chosen by message code. Code 1 rebuilds a
 * UserListAdapter from the activity's profileList and installs it, closes the loading dialog,
 * drops the footer, scrolls near the latest page, and clears the loading flag so paging can fire
 * again. Code 2 adds the loading footer. Code 3 removes it and toasts the message text.
 */
package com.dalnono.base.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.TinyUserProfile;

import java.util.List;

final class UserListHandler extends Handler {
	final UserListActivity activity;
	
	UserListHandler(UserListActivity activity) {
		super();
		
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		case 1:
			// User List View has been refreshed
			activity.adapter = new UserListAdapter(activity);
			
			for (TinyUserProfile profile : (List<TinyUserProfile>) activity.profileList) {
				activity.adapter.addProfile(profile);
			}
			
			activity.listView.setAdapter(activity.adapter);
			
			try {
				activity.dismissDialog(R.string.load);
			} catch (Exception e) {
				Log.d("UserListActivity", e.getMessage());
			}
			
			try {
				activity.listView.removeFooterView(activity.emptyView);
			} catch (Exception e) {
				Log.d("UserListActivity", e.getMessage());
			}
			
			// The scroll target is page*10-7, clamped at 0, e.g. page 3 selects row 23 and page 0
			// selects row 0.
			int selection = (activity.page.intValue() * 10 - 7) > 0 ? (activity.page.intValue() * 10 - 7) : 0;
			
			activity.listView.setSelection(selection);	
			activity.loading = false;
			
			break;
		case 2:
			// Add footer view
            activity.emptyView = activity.inflater.inflate(R.layout.list_footer_layout, null);
			activity.listView.addFooterView(activity.emptyView);
			
			break;
		case 3:
			// Remove the footer view
			try {
				activity.listView.removeFooterView(activity.emptyView);
			} catch (Exception e) {
				Log.d("UserListActivity", e.getMessage());
			}
			
			// Show the response message
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
			break;
		}
	}
}
