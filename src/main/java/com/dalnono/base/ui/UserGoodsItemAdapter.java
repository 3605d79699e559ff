/*
 * Lists the user's goods items from an array fixed at construction, ignoring the ArrayAdapter's
 * own empty list. Rows are recycled through an ItemViewHolder3 tag, and each bind wires the use
 * button to a new ItemUseListener for that row's item; that listener and its chain reach
 * MyItemActivity through this adapter's activity field.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.util.ImageUtils;

public final class UserGoodsItemAdapter extends ArrayAdapter
{
	final MyItemActivity activity;
	private LayoutInflater inflater;
	UserGoodsItem[] items;

	public UserGoodsItemAdapter(MyItemActivity activity, Context context, UserGoodsItem[] items)
	{
		super(context, 0);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	@Override
	public int getCount()
	{
		// The array must be non-null; an empty array gives an empty list.
		return items.length;
	}

	@Override
	public long getItemId(int position)
	{
		// Row ids are just positions, so they do not stay fixed if a new item array is shown.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ItemViewHolder3 holder;

		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.my_prop_list_item, null);
			holder = new ItemViewHolder3();

			holder.image = (ImageView) convertView.findViewById(R.id.itemPic);
			holder.info = (TextView) convertView.findViewById(R.id.itemInfo);
			holder.price = (TextView) convertView.findViewById(R.id.itemPrice);
			holder.count = (TextView) convertView.findViewById(R.id.itemCount);
			holder.name = (TextView) convertView.findViewById(R.id.ItemName);
			holder.applyButton = (Button) convertView.findViewById(R.id.itemApply);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ItemViewHolder3) convertView.getTag();
		}

		final UserGoodsItem item = items[position];

		holder.price.setText(String.valueOf(item.ItemPrice));
		holder.info.setText(item.ItemDescription);
		holder.name.setText(item.ItemName);
		// For example, a count of 3 shows as "剩余数量：3".
		holder.count.setText("剩余数量：" + String.valueOf(item.ItemCount));
		
		ImageUtils.loadImage(activity, ImageTypes.ItemPic, item.ItemPicUrl, holder.image);
		// A new listener on each bind keeps a recycled row's button tied to its current item.
		holder.applyButton.setOnClickListener(new ItemUseListener(this, item));
		
		return convertView;
	}

}
