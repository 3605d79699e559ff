/*
 * Lists UserProfile entries for the cupid report screen, one row per profile, showing name, age,
 * job city and avatar. Rows reuse recycled views through an ItemViewHolder stored as the view's
 * tag. Clicking a row opens that profile through ProfileOpenListener.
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
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.ImageUtils;

final class UserProfileAdapter extends ArrayAdapter {
    final CupidReportActivity activity;
    private LayoutInflater inflater;
    UserProfile[] profiles;

    public UserProfileAdapter(CupidReportActivity activity, Context context,
                              UserProfile[] profiles) {
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.profiles = profiles;
    }

    @Override
    public int getCount() {
        // A null array yields an empty list rather than a NullPointerException.
        return this.profiles == null ? 0 : this.profiles.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Only newly inflated rows look up their child views; recycled rows get them back from the
        // tag set below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.everyday_sign_in_item, null);
            holder = new ItemViewHolder();
            holder.avatar = (ImageView) convertView
                    .findViewById(R.id.userAvatar);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.username);
            holder.subtitleText = (TextView) convertView
                    .findViewById(R.id.userAge);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.provinceAndCity);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        UserProfile profile = this.profiles[position];
        holder.nameText.setText(profile.UserName);
        holder.subtitleText.setText("年龄： " + String.valueOf(profile.Age));
        // Turns the profile's JobCityCode into display text through DataQueries, using the
        // application context.
        String jobCity = DataQueries.queryDisplayText(
                activity.getApplicationContext(), "JobCityCode",
                profile.JobCityCode, 3,
                "JobProvinceCode");
        holder.timeText.setText("所在省市：" + jobCity);
        ImageUtils.loadImage(this.activity, ImageTypes.UserAvatar,
                profile.Avatar, holder.avatar);

        // A listener is set on every bind, so a recycled row opens its current profile rather than
        // the one it showed before.
        convertView
                .setOnClickListener(new ProfileOpenListener(this, profile));

        return convertView;
    }
}
