/*
 * Searches for a single user by id: the search box is parsed as an integer into a
 * SearchUserRequest and UserListActivity opens in search-result mode with that request;
 * non-numeric or empty input does nothing.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnono.base.model.enums.UserListTypes;
import com.dalnono.base.service.restapi.request.SearchUserRequest;

final class SearchAccurateListener implements View.OnClickListener {

	final SearchFriendAccurateActivity activity;

	SearchAccurateListener(final SearchFriendAccurateActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		final Intent intent = new Intent(activity, UserListActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putInt(UserListIntentKey.Int_UserListType.name(),
				UserListTypes.SEARCH_RESULT_LIST.ordinal());
		// -1 as target person id, the same value the condition search passes.
		bundle.putInt(UserListIntentKey.Int_TargetPersonId.name(), -1);

		final SearchUserRequest request = new SearchUserRequest();
		try {
			request.setUserId(Integer.parseInt(activity.searchKey.getText()
					.toString()));
		} catch (final NumberFormatException e) {
			// Returning here drops the half-built intent, so nothing opens and no message is
			// shown.
			return;
		}
		bundle.putSerializable(UserListIntentKey.SearchUserRequest_Request
				.name(), request);

		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
