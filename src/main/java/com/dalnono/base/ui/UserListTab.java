/*
 * Contract for one user-list tab: a title, a load step, and scroll callbacks used for paging.
 */
package com.dalnono.base.ui;

import android.widget.AbsListView;

interface UserListTab extends AbsListView.OnScrollListener {
	String getTitle();
	void load();
}
