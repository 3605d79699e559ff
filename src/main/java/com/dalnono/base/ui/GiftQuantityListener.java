/*
 * Receives the number chosen in the quantity picker and sends an apply-item request. The request
 * carries the row's item id, the target person's id as the page id, and the chosen count.
 * GiftSentCallback confirms delivery.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.ApplyItemRequest;
import com.dalnono.base.util.DialogCallback;

final class GiftQuantityListener extends DialogCallback {
		
		final GiftSendClickListener listener;
		private final GoodsItems item;

		GiftQuantityListener(GiftSendClickListener listener, GoodsItems item) {
			this.listener = listener;
			this.item = item;
		}

		@Override
		public final void onNumberSelected(int number) {
			ApplyItemRequest request = new ApplyItemRequest();
			request.setItemId(item.ItemId);
			// The target person is reached through the send listener's adapter and its activity.
			request.setPageId(listener.adapter.activity.targetPersonId);
			request.setCount(number);
			
			RestApiTasks.request(listener.adapter.activity, request,
					new GiftSentCallback(this));
		}
	}
