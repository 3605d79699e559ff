/*
 * Sends an ApplyItemRequest to use the chosen number of an item on oneself, then lets
 * ItemUseSuccessCallback refresh the list.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.ApplyItemRequest;
import com.dalnono.base.util.DialogCallback;

final class ItemUseQuantityCallback extends DialogCallback {
	final ItemUseListener parent;

	private final UserGoodsItem item;

	ItemUseQuantityCallback(ItemUseListener parent, UserGoodsItem item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onNumberSelected(int number) {
		ApplyItemRequest req = new ApplyItemRequest();
		req.setItemId(this.item.ItemId);
		// -1 goes where the gift path puts the recipient's parsed id.
		req.setPageId(-1);
		req.setCount(number);
		RestApiTasks.request(this.parent.parent.activity, req, new ItemUseSuccessCallback(this));
	}
}
