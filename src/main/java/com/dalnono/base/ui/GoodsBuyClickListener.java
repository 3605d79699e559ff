/*
 * Handles the buy button of a goods row. An item whose name equals one fixed string only shows a
 * toast. Any other item opens a number picker, and QuantityPickerCallback turns the chosen number
 * into a purchase.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Toast;

import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.DialogUtils;

final class GoodsBuyClickListener
    implements android.view.View.OnClickListener
{
    final GoodsListAdapter adapter;
    private final GoodsItems goodsItem;

    GoodsBuyClickListener(GoodsListAdapter goodsAdapter, GoodsItems item)
    {
        super();
        adapter = goodsAdapter;
        goodsItem = item;
    }

    @Override
    public final void onClick(View view)
    {
        // equals is called on ItemName, so a null name throws here.
        if(goodsItem.ItemName.equals("\u5C0F\u8349"))
        {
            Toast.makeText(adapter.activity, "\u5C0F\u8349\u5C06\u5728\u76F8\u4EB2\u8FDB\u884C\u4E2D\u514D\u8D39\u8D60\u9001\uFF0C\u60A8\u65E0\u9700\u8D2D\u4E70!", Toast.LENGTH_SHORT).show();
        } else
        {
            DialogUtils.showNumberPicker(adapter.activity, "\u8BF7\u9009\u62E9\u60A8\u60F3\u8D2D\u4E70\u7684\u6570\u91CF", 999, new QuantityPickerCallback(this, goodsItem));
        }
    }
}
