/*
 * Supplies list rows for an array of UserProfile objects, each showing an avatar, a name, an age,
 * a city looked up from JobCityCode and an add-friend button. Rows are recycled through a
 * DatingUserViewHolder stored as the view's tag, so the findViewById calls run only when a row is
 * first inflated. Each bind attaches a fresh AddFriendClickListener for the profile at that
 * position.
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
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.ImageUtils;

public final class DatingUserListAdapter extends ArrayAdapter
{
    final DatingRoomActivity activity;
    private UserProfile[] users;
    private LayoutInflater inflater;
    
    public DatingUserListAdapter(final DatingRoomActivity activity, final Context context, final UserProfile[] users) {
        // The resource id is 0 because getView inflates its own layout. The base adapter's item
        // list stays empty, so getCount reads the users array instead.
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.users = users;
    }
    
    public final int getCount() {
        return this.users.length;
    }
    
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        DatingUserViewHolder tag;
        // A null view means nothing can be recycled. The row is inflated and its widgets are
        // looked up once, then kept in the holder.
        if (inflate == null) {
            inflate = this.inflater.inflate(R.layout.dating_user_list_item, (ViewGroup)null);
            tag = new DatingUserViewHolder();
            tag.avatar = (ImageView)inflate.findViewById(R.id.dating_user_avatar);
            tag.nameText = (TextView)inflate.findViewById(R.id.dating_user_name);
            tag.ageText = (TextView)inflate.findViewById(R.id.dating_user_age);
            tag.locationText = (TextView)inflate.findViewById(R.id.dating_user_location);
            tag.addFriendButton = (Button)inflate.findViewById(R.id.dating_add_friend);
            inflate.setTag((Object)tag);
        }
        else {
            tag = (DatingUserViewHolder)inflate.getTag();
        }
        final UserProfile userProfile = this.users[n];
        tag.nameText.setText(userProfile.UserName);
        tag.ageText.setText("\u5e74\u9f84\uff1a" + String.valueOf(userProfile.Age));
        final String queryDisplayText = DataQueries.queryDisplayText((Context)this.activity, "JobCityCode", userProfile.JobCityCode, 3, "JobProvinceCode");
        tag.locationText.setText(queryDisplayText);
        ImageUtils.loadImage(this.activity, ImageTypes.UserAvatar, userProfile.Avatar, tag.avatar);
        // The listener is set on every bind, not only on inflation. Otherwise a recycled row would
        // still add the profile it showed before.
        tag.addFriendButton.setOnClickListener((View.OnClickListener)new AddFriendClickListener(this, userProfile));
        return inflate;
    }
}
