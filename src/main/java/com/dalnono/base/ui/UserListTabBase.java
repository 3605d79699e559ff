/*
 * Common base for the user-list tabs. It keeps the activity and leaves both scroll callbacks
 * empty, so tabs without paging only implement load and getTitle.
 */
package com.dalnono.base.ui;

import android.widget.AbsListView;

abstract class UserListTabBase implements UserListTab {
	final UserListActivity activity;
	
	UserListTabBase(UserListActivity activity) {
		super();
		
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
