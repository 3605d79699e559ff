/*
 * On click, sends a request for the online user list for the given activity and hands the reply to
 * an OnlineUserListCallback created with this listener.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetOnlineUserListRequest;

final class ReportRefreshClickListener implements View.OnClickListener {
	final BaseActivity activity;

	ReportRefreshClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final GetOnlineUserListRequest request = new GetOnlineUserListRequest();
		RestApiTasks.request(activity, request, new OnlineUserListCallback(
				this));
	}
}
