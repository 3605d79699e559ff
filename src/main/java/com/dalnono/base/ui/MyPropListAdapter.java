/*
 * List adapter over activity.goodsItems. Each row shows an item's name, description, price,
 * remaining count and picture, plus a button that starts the apply flow through
 * PropApplyClickListener. Views are recycled through a WallItemViewHolder stored as the tag.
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
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.util.ImageUtils;

public final class MyPropListAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	final LoveWallActivity activity;
	
	public MyPropListAdapter(final LoveWallActivity activity, Context context) {
		super(context, 0);
		this.activity = activity;
		
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		// The array is read on every call, so it must be set before the list is shown.
		return activity.goodsItems.length;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		WallItemViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_prop_list_item, null);
			holder = new WallItemViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.itemPic);
			holder.userName = (TextView) convertView.findViewById(R.id.ItemName);
			holder.location = (TextView) convertView.findViewById(R.id.itemInfo);
			holder.lastLogin = (TextView) convertView.findViewById(R.id.itemPrice);
			holder.postTime = (TextView) convertView.findViewById(R.id.itemCount);
			holder.addFriendButton = (Button) convertView.findViewById(R.id.itemApply);
			convertView.setTag(holder);
		} else {
			holder = (WallItemViewHolder) convertView.getTag();
		}
		// The position indexes goodsItems directly, matching getCount.
		GoodsItems items = activity.goodsItems[position];
		
		holder.userName.setText(items.ItemName);
		holder.location.setText(items.ItemDescription);
		holder.lastLogin.setText(String.valueOf(items.ItemPrice));
		// The remaining count is looked up per item id and captured by the click listener. The
		// button therefore acts on the count that was shown when this row was bound.
		int count = activity.getItemCount(items.ItemId);
		holder.postTime.setText("剩余" + String.valueOf(count) + "张");
		
		/** 添加处理 **/
		holder.addFriendButton.setOnClickListener(new PropApplyClickListener(this, count, items));
		
		/** 设置道具图片 **/
		ImageUtils.loadImage(activity, ImageTypes.ItemPic, items.ItemPicUrl, holder.avatar);
		
		// Every field of a recycled row is reset above, including a new button listener.
		return convertView;
	}
}
