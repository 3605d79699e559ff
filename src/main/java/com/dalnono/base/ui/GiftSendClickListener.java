/*
 * Handles the button on one gift row. With a held count above zero, it closes the gift dialog and
 * opens a number picker given that count. With zero, it shows an alert offering the shop, and
 * ShopRedirectListener handles confirmation.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.DialogUtils;

final class GiftSendClickListener implements android.view.View.OnClickListener {

		private final GoodsItems item;
		private final int quantity;
		final GiftListAdapter adapter;

		GiftSendClickListener(GiftListAdapter adapter, int quantity,
				GoodsItems item) {
			this.adapter = adapter;
			this.quantity = quantity;
			this.item = item;
		}

		@Override
		public final void onClick(View v) {
			if (quantity > 0) {
				// The gift dialog is closed before the picker opens, so the two dialogs are never
				// shown together.
				adapter.dialog.dismiss();

				DialogUtils.showNumberPicker(adapter.activity,
						"请选择您想赠送的数量", quantity, new GiftQuantityListener(
								this, item));
			} else {
				DialogUtils.showAlertDialog(adapter.activity, "提示", "您选择礼品的剩余数量不足，前往【道具商店】购买吗？",
						"确定", "取消", true,
						new ShopRedirectListener(
								this, item), null);
			}

		}

	}
