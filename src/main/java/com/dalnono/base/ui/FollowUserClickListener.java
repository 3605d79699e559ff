/*
 * Handles taps on the follow button. A logged-out user gets a toast. Otherwise an add-attention
 * request for the activity's target person is sent, and FollowUserCallback confirms it.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddAttentionRequest;

final class FollowUserClickListener implements
			android.view.View.OnClickListener {

		final MyDetailsActivity activity;

		FollowUserClickListener(MyDetailsActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(View v) {
			if (!UserSession.getInstance().getLoggedIn()) {
				Toast.makeText(activity, "您尚未登录！",
						Toast.LENGTH_SHORT).show();
			} else {
				AddAttentionRequest request = new AddAttentionRequest();
				// The pid is the person being viewed, who becomes the one followed.
				request.setPid(activity.targetPersonId);
				RestApiTasks.request(activity, request, new FollowUserCallback(
						this));
			}
		}
	}
