/*
 * Sends a greeting to the target person, but only for a logged-in user with a complete profile. If
 * the cached session profile is marked complete, the greeting goes out at once. Otherwise the
 * server is asked for the missing fields, and ProfileIncompleteCallback either lists them or sends
 * the greeting itself.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetIncompleteFieldRequest;
import com.dalnono.base.service.restapi.request.SayHelloRequest;

final class ProfileCheckClickListener implements android.view.View.OnClickListener {

		final MyDetailsActivity activity;
		
		ProfileCheckClickListener(MyDetailsActivity activity){
			this.activity = activity;
		}

		@Override
		public final void onClick(View v) {
			if (!UserSession.getInstance().getLoggedIn()) {
				Toast.makeText(activity, "您尚未登录！",
						Toast.LENGTH_SHORT).show();
			} else {
				// The flag is read from the cached session profile. Once ProfileIncompleteCallback
				// sets it, later taps skip the server check.
				if (UserSession.getInstance().getProfile().IsProfileComplete)
					sendMsg();

				else {
					GetIncompleteFieldRequest request = new GetIncompleteFieldRequest();
					RestApiTasks.request(activity, request,
							new ProfileIncompleteCallback(this));
				}
			}
		}

		/**
		 * The greeting's page id is the target person. ProfileSaveCallback reports success.
		 */
		private void sendMsg() {
			SayHelloRequest request = new SayHelloRequest();
			request.setPageId(activity.targetPersonId);
			RestApiTasks.request(activity, request, new ProfileSaveCallback(
					this));
		}

	}
