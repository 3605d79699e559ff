/*
 * List adapter for the gift selection dialog. Each row shows one goods item's name, description
 * and price, plus how many the user owns. The owned count is found by matching ItemId in the
 * user's owned items, and item 1 always shows one. The row's button gets a GoodsApplyClickListener
 * carrying that count. That listener reaches back through this adapter to the dialog, the chosen
 * profile and the dating room activity.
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
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.util.ImageUtils;

public final class GoodsPropAdapter extends ArrayAdapter
{
    final DatingRoomXmppListener listener;
	/**
	 * The dialog this list sits in; GoodsApplyClickListener dismisses it before showing the number
	 * picker.
	 */
	Dialog dialog;
	/**
	 * The gift recipient, read by GiftCountSelectListener when it builds the message.
	 */
	UserProfile profile;
    private LayoutInflater inflater;
    private GoodsItems[] goodsItems;
    private UserGoodsItem[] userGoodsItems;
    
    
    public GoodsPropAdapter(DatingRoomXmppListener listener, Context context, GoodsItems[] goodsItems, UserGoodsItem[] userGoodsItems, Dialog dialog, UserProfile prof) {
        // Passes 0 as the layout resource and no list. getCount and getView are overridden to read
        // goodsItems instead.
        super(context, 0);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.goodsItems = goodsItems;
        this.userGoodsItems = userGoodsItems;
        this.dialog = dialog;
        this.profile = prof;
    }

    @Override
    public final int getCount() {
        return this.goodsItems.length;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The holder's fields are used as follows: avatar holds the item picture, userName the
        // name, location the description, lastLogin the price, postTime the owned count, and
        // addFriendButton the apply button.
        WallItemViewHolder holder;
        // Views are inflated and looked up only when no recycled row is given. A recycled row
        // brings its holder back through its tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.my_prop_list_item, null);
            holder = new WallItemViewHolder();
            holder.avatar = ((ImageView)convertView.findViewById(R.id.itemPic));
            holder.userName = ((TextView)convertView.findViewById(R.id.ItemName));
            holder.location = ((TextView)convertView.findViewById(R.id.itemInfo));
            holder.lastLogin = ((TextView)convertView.findViewById(R.id.itemPrice));
            holder.postTime = ((TextView)convertView.findViewById(R.id.itemCount));
            holder.addFriendButton = ((Button)convertView.findViewById(R.id.itemApply));
            convertView.setTag(holder);
        } else
        {
          holder =  (WallItemViewHolder) convertView.getTag();
        }
        
        GoodsItems item = this.goodsItems[position];
        holder.userName.setText(item.ItemName);
        holder.location.setText(item.ItemDescription);
        holder.lastLogin.setText(String.valueOf(item.ItemPrice));
        
        //check if user has this goods count
        int itemId = item.ItemId;
        // count stays 0 when the user owns none of this item, which makes the apply button show a
        // toast instead of the picker.
        int count = 0;
        if(itemId == 1) // item 1 always counts as one available
        {
        	count = 1;	
        }
        else
        {
        	// This is a linear scan where the first match wins. For example, owned items with ids
        	// 3 (count 2) and 5 (count 4) give 4 for item 5 and 0 for item 7.
        	for(UserGoodsItem owned : userGoodsItems)
            {
            	if(owned.ItemId == itemId)
            	{
            		count = owned.ItemCount;
            		break;
            	}
            }        	
        }

        holder.postTime.setText("剩余"+String.valueOf(count)+"个");
        // A new listener is attached on every bind, so a recycled row's button always carries the
        // current item and count.
        holder.addFriendButton.setOnClickListener(new GoodsApplyClickListener(this, count, item));
        ImageUtils.loadImage(listener.mDatingRoomActivity, ImageTypes.ItemPic, item.ItemPicUrl, holder.avatar);
        return convertView;
    }
}
