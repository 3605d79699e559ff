/*
 * Loads data for the active tab, using the UserListTab registered for the activity's listType. It
 * clears profiles, and also removes the list's child views and empties profileList when refresh is
 * set, then calls load. If load produced profiles, it sends handler message 1 and makes the tab
 * the scroll listener.
 */
package com.dalnono.base.ui;

import android.os.Message;

import java.util.concurrent.Semaphore;

final class UserListLoadThread extends Thread {
	final UserListActivity activity;
	
	public UserListLoadThread(UserListActivity activity, boolean refresh) {
		super();
		
		this.activity = activity;
		this.refresh = refresh;
	}

	final Semaphore semaphore = new Semaphore(1);
	private boolean refresh;

	@Override
	public void run() {
		try {
			semaphore.acquire();
			
			UserListTab adapter = (UserListTab)this.activity.adapters.get(this.activity.listType);
			
			this.activity.profiles = null;
			
			if (refresh) {
				this.activity.listView.removeAllViewsInLayout();
				this.activity.profileList.clear();
			}
			
			adapter.load();
			
			if (this.activity.profiles != null) {
				Message msg1 = new Message();
				msg1.what = 1;
				this.activity.handler.sendMessage(msg1);
				
				this.activity.listView.setOnScrollListener(adapter);
			}
			
			semaphore.release();
			
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
