/*
 * Handles the result of using an item. On success it reloads the item list and shows a toast. On
 * an error response it shows a failure toast instead.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class ItemUseCallback extends RestApiCallback {

		final MyItemActivity activity;

		ItemUseCallback(MyItemActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			activity.loadItems();
			Toast.makeText(activity, "道具使用成功！", Toast.LENGTH_SHORT).show();
		}

		@Override
		public final void onError(Activity activity, int httpCode,
				String responseText) {
			// The Activity parameter shadows the field, so this.activity is used to reach the
			// stored MyItemActivity.
			Toast.makeText(this.activity, "道具使用失败，请稍后重试！", Toast.LENGTH_SHORT)
					.show();
		}
	}
