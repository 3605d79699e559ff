/*
 * GoodsBuyClickListener creates one of these for each buy click and hands it to
 * DialogUtils.showNumberPicker.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.DialogCallback;

/**
 * Passes the item's ItemId and the chosen number to ShoppingActivity.buyItem on the shopping
 * activity.
 */
final class QuantityPickerCallback extends DialogCallback
{
    final GoodsBuyClickListener goodsBuyListener;
    private final GoodsItems goodsItem;

    QuantityPickerCallback(GoodsBuyClickListener goodsbuyclicklistener, GoodsItems goodsitems)
    {
        super();
        goodsBuyListener = goodsbuyclicklistener;
        goodsItem = goodsitems;
    }

    @Override
    public final void onNumberSelected(int i)
    {
        // The activity is reached through the listener and then its adapter. The same
        // ShoppingActivity fills both of the first two arguments, and i is the number picked.
        ShoppingActivity.buyItem(goodsBuyListener.adapter.activity, goodsBuyListener.adapter.activity, goodsItem.ItemId, i);
    }
}
