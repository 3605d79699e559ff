/*
 * Handles taps on the chat button. A logged-out user only gets a toast. Otherwise it requests the
 * target person's friend list and hands the response, together with the button, to
 * ChatAllowedCallback, which decides whether to open the chat.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetFriendListRequest;

final class ChatClickListener implements android.view.View.OnClickListener {

		private final Button chatButton;
		final MyDetailsActivity activity;

		ChatClickListener(MyDetailsActivity activity, Button chatButton) {
			this.activity = activity;
			this.chatButton = chatButton;
		}

		@Override
		public final void onClick(View v) {
			if (!UserSession.getInstance().getLoggedIn()) {
				Toast.makeText(activity, "您尚未登录！",
						Toast.LENGTH_SHORT).show();
			} else {
				GetFriendListRequest request = new GetFriendListRequest();
				// The pid is the target person and not the viewer, so the check is whether the
				// target has added the viewer.
				request.setPid(activity.targetPersonId);
				RestApiTasks.request(activity, request, new ChatAllowedCallback(
						this, chatButton));
			}

		}
	}
