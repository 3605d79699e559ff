/*
 * Turns a quantity chosen in the number picker into a MaleChoose dating message. The chosen number
 * becomes the gift count, and the gift is the goods item whose apply button was pressed. The
 * recipient is the profile held by that button's adapter.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.model.xmpp.DatingMaleChoose;
import com.dalnono.base.model.xmpp.element.MaleChoose;
import com.dalnono.base.util.DialogCallback;

final class GiftCountSelectListener extends DialogCallback {
	final GoodsApplyClickListener clickListener;
	private final GoodsItems goodsItem;
	
	GiftCountSelectListener(GoodsApplyClickListener clickListener, GoodsItems goodsItem) {
		this.clickListener = clickListener;
		this.goodsItem = goodsItem;
	}
	
	@Override
	public final void onNumberSelected(int id) {
		DatingMaleChoose maleChooseResult = new DatingMaleChoose();
		MaleChoose mc = new MaleChoose();
		mc.setCount(id);
		mc.setGiftId(goodsItem.ItemId);
		// The recipient is read from the adapter reached through the click listener, so it is the
		// profile the gift dialog was opened for.
		mc.setSelectedUserId(clickListener.adapter.profile.UserId);
		maleChooseResult.setMaleChoose(mc);
		clickListener.adapter.listener.mDatingRoomActivity.sendDatingMessage(maleChooseResult);
	}
}
