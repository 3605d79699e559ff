/*
 * Runs after the apply-item request succeeds and shows a short toast saying the gift arrived. The
 * activity is reached back through the quantity listener's chain.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class GiftSentCallback extends RestApiCallback {

		final GiftQuantityListener listener;

		GiftSentCallback(GiftQuantityListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			Toast.makeText(listener.listener.adapter.activity, "您的礼物已送达！", Toast.LENGTH_SHORT)
			.show();
		}
	}
