/*
 * Runs after the server accepts a new stranger-message setting and shows a long success toast on
 * the activity held by the dialog listener.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class AllowStrangerMsgCallback extends RestApiCallback {

		final AllowStrangerMsgClickListener listener;

		AllowStrangerMsgCallback(AllowStrangerMsgClickListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			Toast.makeText(listener.activity,"更新成功！", Toast.LENGTH_LONG).show();
		}
	}
