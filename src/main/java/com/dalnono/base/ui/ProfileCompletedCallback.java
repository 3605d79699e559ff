/*
 * Runs after a greeting sent from ProfileIncompleteCallback succeeds and shows a short "message
 * sent" toast on the activity reached through both listeners.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class ProfileCompletedCallback extends RestApiCallback {

		final ProfileIncompleteCallback listener;

		ProfileCompletedCallback(ProfileIncompleteCallback listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			Toast.makeText(listener.listener.activity, "消息已发送！",
					Toast.LENGTH_SHORT).show();
		}
	}
