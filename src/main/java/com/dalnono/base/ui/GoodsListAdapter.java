/*
 * Lists the goods held in ShoppingActivity.items, one row per element. getView binds text, price
 * and picture into a recycled row and attaches a GoodsBuyClickListener. It adds a
 * GoodsDetailClickListener when a detail text exists. The adapter keeps no copy of the items, so
 * the count and rows follow whatever array the activity holds when they are read.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.ImageUtils;

public final class GoodsListAdapter extends ArrayAdapter
{
    final ShoppingActivity activity;
    private LayoutInflater inflater;

    public GoodsListAdapter(ShoppingActivity shoppingActivity, Context context)
    {
        // The base adapter gets no data here. getCount and getView read the activity's array
        // directly.
        super(context, 0);
        activity = shoppingActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount()
    {
        return activity.items.length;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        GoodsViewHolder viewholder;
        // Only a new row is inflated and looked up. A recycled row takes its cached
        // GoodsViewHolder from the tag.
        if(view == null)
        {
            view = inflater.inflate(R.layout.goods_list_item, null);
            viewholder = new GoodsViewHolder();
            viewholder.picture = (ImageView)view.findViewById(R.id.itemPic);
            viewholder.info = (TextView)view.findViewById(R.id.itemInfo);
            viewholder.price = (TextView)view.findViewById(R.id.itemPrice);
            viewholder.itemName = (TextView)view.findViewById(R.id.ItemName);
            viewholder.buyButton = (Button)view.findViewById(R.id.buyButton);
            viewholder.detailButton = (Button)view.findViewById(R.id.detailed_description);
            view.setTag(viewholder);
        } else
        {
            viewholder = (GoodsViewHolder)view.getTag();
        }
        // Any failure while binding is logged. The row is still returned, with the fields set
        // before the failure updated and its button actions cleared.
        try
        {
            GoodsItems goodsItem = activity.items[position];
            viewholder.info.setText(goodsItem.ItemDescription);
            viewholder.itemName.setText(goodsItem.ItemName);
            // ItemPrice is shown exactly as String.valueOf renders it, with no currency or number
            // format.
            viewholder.price.setText(String.valueOf(goodsItem.ItemPrice));
            ImageUtils.loadImage(activity, ImageTypes.ItemPic, goodsItem.ItemPicUrl, viewholder.picture);
            // The detail button shows only for descriptions longer than one character.
            if(goodsItem.DetailDescription.length() > 1)
            {
                viewholder.detailButton.setVisibility(View.VISIBLE);
                viewholder.detailButton.setOnClickListener(new GoodsDetailClickListener(this, goodsItem));
            } else
            {
                // A hidden detail button cannot be clicked, so its listener from an earlier item
                // is left as it was.
                viewholder.detailButton.setVisibility(View.GONE);
            }
            // The buy listener is replaced on every bind, so it acts on the item now shown.
            viewholder.buyButton.setOnClickListener(new GoodsBuyClickListener(this, goodsItem));
        }
        catch(Exception exception)
        {
            // For example, a null DetailDescription throws at length(). By then description, name,
            // price and picture are already set, so the detail button is hidden and the buy button
            // does nothing. String.valueOf turns a null exception message into the text null.
            Log.d("ShoppingActivity-GoodsAdapter", String.valueOf(exception.getMessage()));
            viewholder.detailButton.setVisibility(View.GONE);
            viewholder.detailButton.setOnClickListener(null);
            viewholder.buyButton.setOnClickListener(null);
        }
        return view;
    }
}
