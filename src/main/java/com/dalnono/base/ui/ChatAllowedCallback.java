/*
 * Decides whether a chat may start. It scans the target person's friend list, fetched by
 * ChatClickListener, for the logged-in user's id. If the id is found, the conversation screen
 * opens for the target. Otherwise a toast explains the refusal and the chat button is disabled.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.UserFriendsResponse;

final class ChatAllowedCallback extends RestApiCallback {

		private final Button chatButton;

		final ChatClickListener listener;

		ChatAllowedCallback(ChatClickListener listener, Button chatButton) {
			this.listener = listener;
			this.chatButton = chatButton;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			boolean inFriendList = false;
			// The response is cast to UserFriendsResponse, so this callback must only be paired
			// with the friend-list request.
			for (TinyUserProfile friend : ((UserFriendsResponse) response)
					.getUserFriends()) {
				// The loop stops at the first friend whose UserId equals the session token's
				// UserId. An empty list leaves inFriendList false and refuses the chat.
				if (friend.UserId == UserSession.getInstance()
						.getToken().UserId) {
					inFriendList = true;
					break;
				}
			}
			if (inFriendList) {
				final Intent intent = new Intent(listener.activity
						.getApplicationContext(), ChatConversationActivity.class);
				intent.putExtra(IntentExtraKey2.Int_TargetPersonId
						.name(), listener.activity.targetPersonId);
				listener.activity.startActivity(intent);
			} else {
				Toast.makeText(listener.activity, "对方尚未加您为好友，不能发起聊天！",
						Toast.LENGTH_SHORT).show();
				// The button stays disabled for as long as this button object is on screen, which
				// stops repeated refused attempts.
				chatButton.setEnabled(false);
			}
		}
	}
