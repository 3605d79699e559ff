/*
 * Positive-button handler of the low-stock prompt. It opens ShoppingActivity with the chosen
 * item's id, using the love wall activity as the context.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalnono.base.model.restapi.GoodsItems;

final class OpenShoppingListener implements DialogInterface.OnClickListener {

	final PropApplyClickListener listener;
	private final GoodsItems item;
	
	OpenShoppingListener(PropApplyClickListener listener, GoodsItems item) {
		this.listener = listener;
		this.item = item;
	}
	
	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		Context context = listener.adapter.activity;
		int itemId = item.ItemId;
		Intent intent = new Intent(context, ShoppingActivity.class);
		// The key is the enum constant's name(), which the receiving activity must read.
		intent.putExtra(SelectedItemIdKey.Int_SelectedItemId.name(), itemId);
		context.startActivity(intent);
	}

}
