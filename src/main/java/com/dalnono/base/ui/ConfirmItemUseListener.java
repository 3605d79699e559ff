/*
 * Token-dialog confirm handler: on click it asks the item list activity, reached via
 * ItemUseListener and its adapter, to use the held item by its id.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

import com.dalnono.base.model.restapi.UserGoodsItem;

final class ConfirmItemUseListener implements DialogInterface.OnClickListener {
	final ItemUseListener parent;

	private final UserGoodsItem item;

	ConfirmItemUseListener(ItemUseListener parent, UserGoodsItem item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		this.parent.parent.activity.useItem(this.item.ItemId);
	}
}
