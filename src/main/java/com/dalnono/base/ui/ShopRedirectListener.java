/*
 * Handles confirmation of the low-stock alert. It opens the shop screen and passes the gift row's
 * item id under the SelectedItemIdKey name as an intent extra.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalnono.base.model.restapi.GoodsItems;

final class ShopRedirectListener implements
			android.content.DialogInterface.OnClickListener {

		private final GoodsItems item;

		final GiftSendClickListener listener;

		ShopRedirectListener(GiftSendClickListener listener,
				GoodsItems item) {
			this.listener = listener;
			this.item = item;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			// The dialog and which arguments are not read. Any click routed here opens the shop.
			Intent intent = new Intent(listener.adapter.activity,
					ShoppingActivity.class);
			intent.putExtra(SelectedItemIdKey.Int_SelectedItemId.name(),
					item.ItemId);
			listener.adapter.activity.startActivity(intent);

		}
	}
