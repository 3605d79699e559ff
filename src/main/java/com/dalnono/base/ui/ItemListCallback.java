package com.dalnono.base.ui;

import android.widget.ListView;

import com.dalnono.base.service.restapi.ApiCallback;
import com.dalnono.base.service.restapi.ApiResponse;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;

/**
 * Shows the user's inventory in the given list.
 */
final class ItemListCallback extends ApiCallback {

		private final ListView listView;
		final MyItemActivity activity;

		ItemListCallback(MyItemActivity activity, ListView listView) {
			this.activity = activity;
			this.listView = listView;
		}

		@Override
		public final void onSuccess(ApiResponse response) {
			UserGoodsItemsResponse userGoodsItemResponse = ((UserGoodsItemsResponse) response);
			// Each response replaces the list's adapter with a new one.
			UserGoodsItemAdapter adapter = new UserGoodsItemAdapter(activity,
					activity, userGoodsItemResponse.getUserGoodsItems());
			listView.setAdapter(adapter);
		}
	}
