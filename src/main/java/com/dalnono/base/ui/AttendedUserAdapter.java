/*
 * Shows an array of AttendedUser records as rows of SignTodayActivity's list, and
 * SignTodayResponseCallback creates it from a server response. getView fills a recycled row with
 * name, age, city and avatar. It also gives the row an AttendedUserClickListener that starts
 * MainTableActivtity for that user.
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
import com.dalnono.base.model.restapi.AttendedUser;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.ImageUtils;

final class AttendedUserAdapter extends ArrayAdapter
{
    final SignTodayActivity activity;
    private LayoutInflater inflater;
    AttendedUser users[];

    public AttendedUserAdapter(SignTodayActivity signtodayactivity, Context context, AttendedUser attendedUsers[])
    {
        // The base adapter gets no data here. Row count and content come from the users array
        // through the overrides below.
        super(context, 0);
        activity = signtodayactivity;
        inflater = LayoutInflater.from(context);
        users = attendedUsers;
    }

    @Override
    public final int getCount()
    {
        // The count is the array length, so an empty array shows no rows.
        return users.length;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        AttendedUserViewHolder viewholder;
        // A new row is inflated and its views are cached in a holder kept as the view's tag. A
        // recycled row reuses that holder without looking anything up again.
        if(view == null)
        {
            view = inflater.inflate(R.layout.everyday_sign_in_item, null);
            viewholder = new AttendedUserViewHolder();
            viewholder.avatar = (ImageView)view.findViewById(R.id.userAvatar);
            viewholder.name = (TextView)view.findViewById(R.id.username);
            viewholder.age = (TextView)view.findViewById(R.id.userAge);
            viewholder.location = (TextView)view.findViewById(R.id.provinceAndCity);
            view.setTag(viewholder);
        } else
        {
            viewholder = (AttendedUserViewHolder)view.getTag();
        }
        AttendedUser attendeduser = users[i];
        viewholder.name.setText(attendeduser.UserName);
        viewholder.age.setText((new StringBuilder("\u5E74\u9F84\uFF1A ")).append(String.valueOf(attendeduser.Age)).toString());
        // The user's CityCode is turned into display text through DataQueries, and that text is
        // appended after a fixed label.
        String s = DataQueries.queryDisplayText(activity.getApplicationContext(), "JobCityCode", attendeduser.CityCode, 3, "JobProvinceCode");
        viewholder.location.setText((new StringBuilder("\u6240\u5728\u57CE\u5E02\uFF1A")).append(s).toString());
        ImageUtils.loadImage(activity, ImageTypes.UserAvatar, attendeduser.Avatar, viewholder.avatar);
        // A new listener is set on each bind, so a recycled row opens the user it now shows, not
        // the one it showed before.
        view.setOnClickListener(new AttendedUserClickListener(this, attendeduser));
        return view;
    }
}
