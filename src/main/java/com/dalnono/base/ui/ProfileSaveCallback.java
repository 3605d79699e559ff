/*
 * Runs after a greeting sent directly from ProfileCheckClickListener succeeds and shows a short
 * "message sent" toast.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class ProfileSaveCallback extends RestApiCallback {

		final ProfileCheckClickListener listener;

		ProfileSaveCallback(ProfileCheckClickListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			Toast.makeText(listener.activity, "消息已发送！",
					Toast.LENGTH_SHORT).show();
		}
	}
