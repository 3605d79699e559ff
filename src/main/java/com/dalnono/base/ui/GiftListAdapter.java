/*
 * Fills the gift dialog's list. Each row shows one catalogue item's name, description and price,
 * plus how many of that item the viewer holds. The held count comes from matching the row's item
 * id against the viewer's goods array. Each row's button gets a GiftSendClickListener carrying
 * that count and item. The dialog is kept so the send listener can close it.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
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
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.util.ImageUtils;

public final class GiftListAdapter extends ArrayAdapter {

		private LayoutInflater inflater;
		private GoodsItems[] items;
		private UserGoodsItem[] userItems;
		/**
		 * Left package-visible so GiftSendClickListener can dismiss the dialog before opening the
		 * quantity picker.
		 */
		Dialog dialog;
		final MyDetailsActivity activity;

		public GiftListAdapter(MyDetailsActivity activity, Context context,
				GoodsItems[] items,
				UserGoodsItem[] userItems, Dialog dialog) {
			// ArrayAdapter receives resource id 0 and no backing list. The row count and the row
			// views come from the overrides below instead.
			super(context, 0);
			this.activity = activity;
			inflater = LayoutInflater.from(context);
			this.items = items;
			this.userItems = userItems;
			this.dialog = dialog;
		}

		@Override
		public final int getCount() {
			// Rows follow the items array alone. userItems is only used for lookups.
			return items.length;
		}

		@Override
		public final View getView(int position, View convertView,
				ViewGroup parent) {
			WallItemViewHolder viewHoder = null;
			// A recycled row reuses the holder stored in its tag, so findViewById runs only when a
			// row is first inflated.
			if (convertView == null) {
				convertView = inflater
						.inflate(R.layout.my_prop_list_item, null);
				viewHoder = new WallItemViewHolder();
				viewHoder.avatar = (ImageView) convertView
						.findViewById(R.id.itemPic);
				viewHoder.userName = (TextView) convertView
						.findViewById(R.id.ItemName);
				viewHoder.location = (TextView) convertView
						.findViewById(R.id.itemInfo);
				viewHoder.lastLogin = (TextView) convertView
						.findViewById(R.id.itemPrice);
				viewHoder.postTime = (TextView) convertView
						.findViewById(R.id.itemCount);
				viewHoder.addFriendButton = (Button) convertView
						.findViewById(R.id.itemApply);
				convertView.setTag(viewHoder);
			} else {
				viewHoder = (WallItemViewHolder) convertView.getTag();
			}

			final GoodsItems giftItem = items[position];
			viewHoder.userName.setText(giftItem.ItemName);
			viewHoder.location.setText(giftItem.ItemDescription);
			viewHoder.lastLogin.setText(String.valueOf(giftItem.ItemPrice));

			// Item id 1 always gets a count of 1. Any other id takes the ItemCount of the first
			// user item with the same id, or 0 when none matches. For example, id 5 with user
			// items [{ItemId 5, ItemCount 3}] shows 3.
			int availableCount = 0;
			int availableItemId = giftItem.ItemId;

			if (availableItemId != 1) {
				for (UserGoodsItem userItem : userItems) {
					if (userItem.ItemId == availableItemId) {
						availableCount = userItem.ItemCount;
						break;
					}
				}
			} else
				availableCount = 1;

			viewHoder.postTime
					.setText("剩余" + String.valueOf(availableCount) + "个");
			// A new listener is set on every bind, so a recycled row's button always acts on its
			// current item and count.
			viewHoder.addFriendButton
					.setOnClickListener(new GiftSendClickListener(
							this, availableCount, giftItem));

			ImageUtils.loadImage(activity,
					ImageTypes.ItemPic,
					giftItem.ItemPicUrl, viewHoder.avatar);

			return convertView;
		}

	}
