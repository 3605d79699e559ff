/*
 * Runs after a friend is removed. It reaches UserListActivity through the dialog listener and its
 * long-click parent, posts a refreshing UserListLoadThread to the handler, and shows the loading
 * dialog.
 */
package com.dalnono.base.ui;

import com.dalnono.base.R;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class FriendDeleteCallback extends RestApiCallback {
	final UserDeleteDialogListener parent;
	
	FriendDeleteCallback(UserDeleteDialogListener parent) {
		super();
		
		this.parent = parent;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		// Re-load the list view
		this.parent.parent.activity.handler.post(
				new UserListLoadThread(this.parent.parent.activity, true));
		
		parent.parent.activity.showDialog(R.string.load);
	}
}
