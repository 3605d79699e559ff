/*
 * Fills the item screen's list once the viewer's goods arrive. The response is cast to
 * UserGoodsItemsResponse, and its items are wrapped in a new UserGoodsItemAdapter set on the given
 * list view.
 */
package com.dalnono.base.ui;

import android.widget.ListView;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.UserGoodsItemsResponse;

final class ItemListCallback extends RestApiCallback {

		private final ListView listView;
		final MyItemActivity activity;

		ItemListCallback(MyItemActivity activity, ListView listView) {
			this.activity = activity;
			this.listView = listView;
		}

		@Override
		public final void onSuccess(RestApiResponse response) {
			UserGoodsItemsResponse userGoodsItemResponse = ((UserGoodsItemsResponse) response);
			// Every successful response builds a fresh adapter and replaces the one already on the
			// list.
			UserGoodsItemAdapter adapter = new UserGoodsItemAdapter(activity,
					activity, userGoodsItemResponse.getUserGoodsItems());
			listView.setAdapter(adapter);
		}
	}
