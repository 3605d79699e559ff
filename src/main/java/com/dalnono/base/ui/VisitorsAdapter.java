/*
 * Binds each visitor in the given array to a row, reusing recycled rows through a view holder kept
 * in the row's tag.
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
import com.dalnono.base.model.restapi.LoveWallPaperVisitor;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;

/**
 * Lists the visitors of one love wall paper.
 */
final class VisitorsAdapter extends ArrayAdapter {
	final MyLovewallActivity activity;
	private LayoutInflater inflater;
	private LoveWallPaperVisitor[] visitors;

	VisitorsAdapter(MyLovewallActivity activity, Context context, LoveWallPaperVisitor[] visitors) {
		super(context, 0);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.visitors = visitors;
	}

	@Override
	public int getCount() {
		// Rows come from the visitors array passed to the constructor, and getView indexes the
		// same array, so every requested position is below its length.
		return visitors.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProfileViewHolder holder;
		// A new row is inflated and its four child views are looked up once. The holder is kept in
		// the tag, so recycled rows skip these lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lovewall_visitor_item, null);
			holder = new ProfileViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.visitor_avatar);
			holder.username = (TextView) convertView.findViewById(R.id.visitor_username);
			holder.location = (TextView) convertView.findViewById(R.id.visitor_location);
			holder.extra = (TextView) convertView.findViewById(R.id.visitor_time);
			convertView.setTag(holder);
		} else {
			holder = (ProfileViewHolder) convertView.getTag();
		}

		LoveWallPaperVisitor visitor = visitors[position];
		holder.username.setText(visitor.VisitorName);
		// The location text is resolved from the visitor's city code through DataQueries, using
		// the application context rather than the activity.
		holder.location.setText(DataQueries.queryDisplayText(activity.getApplicationContext(), "JobCityCode", visitor.CityCode, 3, "JobProvinceCode"));
		// The visit time follows a fixed prefix and is formatted as month-day hour:minute by the
		// pattern MM-dd HH:mm.
		holder.extra.setText("来访于：" + DateUtils.formatTimestamp(visitor.VisitTime, "MM-dd HH:mm"));
		ImageUtils.loadImage(activity, ImageTypes.UserAvatar, visitor.Avatar, holder.avatar);

		return convertView;
	}
}
