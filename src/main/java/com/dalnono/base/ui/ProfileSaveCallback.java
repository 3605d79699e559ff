package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.ApiCallback;
import com.dalnono.base.service.restapi.ApiResponse;

/**
 * Confirms a message sent straight away because the cached profile was already complete.
 */
final class ProfileSaveCallback extends ApiCallback {

		final ProfileCheckClickListener listener;

		ProfileSaveCallback(ProfileCheckClickListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(ApiResponse response) {
			Toast.makeText(listener.activity, "消息已发送！",
					Toast.LENGTH_SHORT).show();
		}
	}
