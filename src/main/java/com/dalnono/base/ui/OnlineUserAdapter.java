/*
 * Builds rows for an array of OnlineDatingUser entries showing the name, age, city, location,
 * remaining ticket count and avatar. Rows are recycled through an ItemViewHolder2 kept as the view
 * tag. Each bind loads the avatar with its own display options and an AvatarLoadCallback2, and
 * makes the whole row open the user through OpenUserProfileListener.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.OnlineDatingUser;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.ImageUtils;

public final class OnlineUserAdapter extends ArrayAdapter
{
    final BaseActivity activity;
    private OnlineDatingUser[] users;
    private LayoutInflater inflater;
    
    public OnlineUserAdapter(final BaseActivity activity, final Context context, final OnlineDatingUser[] users) {
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.users = users;
    }
    
    public final int getCount() {
        return this.users.length;
    }
    
    public final long getItemId(final int n) {
        // The position serves as the id, so ids stay stable only while the array is unchanged.
        return n;
    }
    
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        ItemViewHolder2 tag;
        if (inflate == null) {
            inflate = this.inflater.inflate(R.layout.dating_online_userlist_item, (ViewGroup)null);
            tag = new ItemViewHolder2();
            // The holder's field names differ from what they show: titleText holds the name,
            // infoText the age, priceText the city, countText the location, applyText the ticket
            // count and itemImage the avatar.
            tag.titleText = (TextView)inflate.findViewById(R.id.dating_online_username);
            tag.infoText = (TextView)inflate.findViewById(R.id.dating_online_userage);
            tag.priceText = (TextView)inflate.findViewById(R.id.dating_online_usercity);
            tag.countText = (TextView)inflate.findViewById(R.id.dating_online_user_status);
            tag.applyText = (TextView)inflate.findViewById(R.id.dating_online_user_ticket);
            tag.itemImage = (ImageView)inflate.findViewById(R.id.dating_online_avatar);
            inflate.setTag((Object)tag);
        }
        else {
            tag = (ItemViewHolder2)inflate.getTag();
        }
        final OnlineDatingUser datingUser = this.users[n];
        // The city lookup uses the application context rather than the activity.
        final String queryDisplayText = DataQueries.queryDisplayText(this.activity.getApplicationContext(), "JobCityCode", datingUser.CityCode, 3, "JobProvinceCode");
        tag.priceText.setText("\u6240\u5728\u57ce\u5e02\uff1a" + queryDisplayText);
        tag.titleText.setText(datingUser.UserName);
        tag.countText.setText("\u4f4d\u7f6e\uff1a" + datingUser.Location);
        tag.infoText.setText("\u5e74\u9f84\uff1a" + String.valueOf(datingUser.Age));
        tag.applyText.setText("\u5269\u4f59\u95e8\u7968\uff1a" + String.valueOf(datingUser.DatingTicketCount));
        // Clears any background left on a recycled row's image view before the new avatar loads.
        tag.itemImage.setBackgroundResource(0);
        // Built on each bind. It shows the loading drawable, caches in memory and on disk, decodes
        // at power-of-two sample sizes and resets the view before loading, so a recycled row does
        // not keep the previous avatar.
        final com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showStubImage(R.drawable.loading).cacheInMemory().cacheOnDisc().imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2).resetViewBeforeLoading().build();
        ImageUtils.loadImageWithOptions(this.activity, ImageTypes.UserAvatar, datingUser.Avatar, tag.itemImage, displayOptions, new AvatarLoadCallback2(this, datingUser, tag));
        inflate.setOnClickListener((View.OnClickListener)new OpenUserProfileListener(this, datingUser));
        return inflate;
    }
}
