/*
 * Runs after a follow request succeeds and shows a short toast confirming the user is now
 * followed.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class FollowUserCallback extends RestApiCallback {

		final FollowUserClickListener listener;

		FollowUserCallback(FollowUserClickListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			Toast.makeText(listener.activity, "您已成功关注该用户！",
					Toast.LENGTH_SHORT).show();
		}
	}
