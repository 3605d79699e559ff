/*
 * On a successful goods load, stores the items on the shopping activity, attaches a new
 * GoodsListAdapter to its list and scrolls to the item whose id equals selectedItemId.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;

final class ShopLoadHandler extends RestApiCallback {

	final ShoppingActivity activity;

	ShopLoadHandler(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(final RestApiResponse response) {
		final GoodsItemsResponse r = (GoodsItemsResponse) response;
		activity.items = r.getGoodsItems();
		activity.adapter = new GoodsListAdapter(activity, activity);
		activity.listView.setAdapter(activity.adapter);

		// falls back to the first item when the selected one is not found
		int selection = 0;
		// The first item with a matching id is chosen, and the loop stops there.
		for (int i = 0; i < activity.items.length; ++i) {
			if (activity.items[i].ItemId == activity.selectedItemId) {
				selection = i;
				break;
			}
		}
		activity.listView.setSelection(selection);
	}
}
