/*
 * Click handler for a gift row's apply button. When the user owns at least one of the item, it
 * closes and untracks the gift list dialog, then opens a number picker given the owned count and
 * tracks that new dialog. When the user owns none, it only shows a toast.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.DialogUtils;

final class GoodsApplyClickListener implements View.OnClickListener {
	final GoodsPropAdapter adapter;
	private final GoodsItems goodsItem;
	private final int count;

	GoodsApplyClickListener(GoodsPropAdapter adapter, int count, GoodsItems goodsItem) {
		this.adapter = adapter;
		this.count = count;
		this.goodsItem = goodsItem;
	}

	@Override
	public final void onClick(View v) {
		// count was fixed when the row was bound, so it reflects ownership at bind time, not at
		// click time.
		if (count > 0) {
			adapter.dialog.dismiss();
			adapter.listener.mDatingRoomActivity.untrackDialog(adapter.dialog);
			//display the count select dialog
			Dialog d = DialogUtils.showNumberPicker(adapter.listener.mDatingRoomActivity, "请选择您想赠送的数量", count, new GiftCountSelectListener(this, goodsItem));
			adapter.listener.mDatingRoomActivity.trackDialog(d);
		}
		else
		{
			Toast.makeText(adapter.listener.mDatingRoomActivity, "您选择的商品尚未购买，您可以于相亲开始前在道具商店中购买该商品，目前您可以赠送免费的小草！", Toast.LENGTH_SHORT).show();
		}
	}
}
