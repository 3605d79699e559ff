/*
 * Loads one page of user search results into the shared UserListActivity state, and asks for the
 * next page when the list is scrolled to its end. When the response code is not 0, it sends
 * handler message 3 with the server text instead of adding profiles. onScroll advances the page,
 * sends message 2 and posts a non-refreshing UserListLoadThread.
 */
package com.dalnono.base.ui;

import android.os.Message;
import android.widget.AbsListView;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.DefaultRestApiClient;
import com.dalnono.base.service.restapi.response.SearchUserResponse;

final class AllUsersTab extends UserListTabBase {
	final UserListActivity activity5;
	
	AllUsersTab(UserListActivity activity) {
		super(activity);
		
		this.activity5 = activity;
	}

	@Override
	public void load() {
		this.activity5.searchRequest.setPno(this.activity5.page);
		
		SearchUserResponse resp = 
			(SearchUserResponse)DefaultRestApiClient.getInstance().execute(this.activity5, this.activity5.searchRequest);
		
		if (resp != null) {
			if (resp.getCode() == 0) {
				this.activity5.profiles = resp.getUserProfiles();
				this.activity5.addProfiles(this.activity5.profiles);
			}
			else {
				Message msg2 = new Message();
				msg2.obj = resp.getMsg();
				msg2.what = 3;
				this.activity5.handler.sendMessage(msg2);
				this.activity5.listView.setOnScrollListener(this);
			}
		}
	}

	@Override
	public String getTitle() {
		return (String)this.activity5.getText(R.string.user_list);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// This is true only when the last row is on screen, e.g. first row 5 plus 10 visible rows
		// equals 15 total. Paging also needs more than 7 rows and a clear loading flag.
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			// Last Item
			if (totalItemCount  > 7) {
				// MORE
				if (!this.activity5.loading) {
					this.activity5.loading = true;
					this.activity5.page = this.activity5.page + 1;
					Message msg = new Message();
					msg.what = 2;
					
					this.activity5.handler.sendMessage(msg);
					this.activity5.handler.post(new UserListLoadThread(this.activity5, false));
				}
			}
		}
	}
}
