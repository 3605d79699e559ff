/*
 * Shows the item's DetailDescription in a message dialog on the shopping activity.
 * GoodsListAdapter attaches it only when that description is longer than one character.
 */
package com.dalnono.base.ui;

import android.view.View;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.DialogUtils;

final class GoodsDetailClickListener
    implements android.view.View.OnClickListener
{
    final GoodsListAdapter adapter;
    private final GoodsItems goodsItem;

    GoodsDetailClickListener(GoodsListAdapter goodslistadapter, GoodsItems goodsitems)
    {
        super();
        adapter = goodslistadapter;
        goodsItem = goodsitems;
    }

    @Override
    public final void onClick(View view)
    {
        DialogUtils.showMessageDialog(adapter.activity, "\u8BE6\u7EC6\u4FE1\u606F", goodsItem.DetailDescription);
    }
}
