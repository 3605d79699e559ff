/*
 * Turns the quantity chosen for a gift into an ApplyItemRequest carrying the item id, the
 * recipient id and the count, and sends it; GiftSendSuccessCallback handles the success reply.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.ApplyItemRequest;
import com.dalnono.base.util.DialogCallback;

final class GiftQuantityCallback extends DialogCallback {
	final GiftInputListener parent;

	private final UserGoodsItem item;
	private final String recipientId;

	GiftQuantityCallback(GiftInputListener parent, UserGoodsItem item, String recipientId) {
		this.parent = parent;
		this.item = item;
		this.recipientId = recipientId;
	}

	@Override
	public void onNumberSelected(int number) {
		ApplyItemRequest req = new ApplyItemRequest();
		req.setItemId(this.item.ItemId);
		// The recipient id must fit in an int, since parseInt throws NumberFormatException for
		// anything else.
		req.setPageId(Integer.parseInt(this.recipientId));
		req.setCount(number);
		RestApiTasks.request(this.parent.parent.parent.activity, req, new GiftSendSuccessCallback(this));
	}
}
