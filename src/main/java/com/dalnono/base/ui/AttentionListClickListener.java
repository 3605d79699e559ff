/*
 * Opens the user list screen in attention-list mode for the activity's target person. It passes
 * the person id and the list type ordinal as intent extras.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.view.View;

import com.dalnono.base.model.enums.UserListTypes;
import com.dalnono.base.model.restapi.TinyUserProfile;

final class AttentionListClickListener implements android.view.View.OnClickListener {

		private final TinyUserProfile[] friendList;
		final MyDetailsActivity activity;

		AttentionListClickListener(MyDetailsActivity activity,
				TinyUserProfile[] friendList) {
			this.activity = activity;
			this.friendList = friendList;
		}

		@Override
		public final void onClick(View v) {

			// An empty array opens nothing. Only the array's length is checked, and its entries
			// are never passed on.
			if (friendList.length > 0) {
				final Intent intent = new Intent(activity,
						UserListActivity.class);
				intent.putExtra(UserListIntentKey.Int_TargetPersonId
						.name(), activity.targetPersonId);
				// The receiver gets an ordinal, so reordering the UserListTypes constants changes
				// which list is shown.
				intent.putExtra(UserListIntentKey.Int_UserListType
						.name(), UserListTypes.ATTENTION_LIST
						.ordinal());
				activity.startActivity(intent);

			}

		}
	}
