/*
 * Adapter for user rows that keeps its own list of TinyUserProfile objects beside ArrayAdapter's
 * storage. getCount, getView and getUsers all read that private list. addProfile stores a profile
 * in both, and add is routed through it so either call keeps them in step. Each row shows name,
 * signature, last login time as yyyy-MM-dd HH:mm:ss, and the avatar.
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
import com.dalnono.base.model.restapi.TinyUserProfile;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UserListAdapter extends ArrayAdapter {
	/**
	 * Add UserProfile
	 */
	@Override
	public void add(Object object) {
		// The cast means adding any other type throws ClassCastException.
		addProfile((TinyUserProfile)object);
	}
	
	public UserListAdapter(Context context) {
		super(context, 0);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		
		// Created here because addProfile and getCount use it from the first call.
		this.items = new ArrayList();
	}

	private LayoutInflater inflater;
	private Context context;
	
	public void addProfile(TinyUserProfile object) {
		super.add(object);
	
		String userId = String.valueOf(object.UserId);
		HashMap<String, String> tmp = new HashMap<String, String>();
		tmp.put(userId, object.Avatar);
		this.items.add(object);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserListViewHolder holder;
		
		// Child views are inflated and looked up only for new rows; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.user_list_item, null);
			convertView.setBackgroundResource(R.drawable.list_item_bg_2);
			holder = new UserListViewHolder();
			holder.nameView = (TextView)convertView.findViewById(R.id.search_fri_name);
			holder.signatureView = (TextView)convertView.findViewById(R.id.search_fri_signature);
			holder.loginTimeView = (TextView)convertView.findViewById(R.id.search_fri_login_time);
			holder.avatarView = (ImageView)convertView.findViewById(R.id.search_fri_avatar);
			convertView.setTag(holder);
		}
		else {
			holder = (UserListViewHolder)convertView.getTag();
		}
		
		TinyUserProfile profile = (TinyUserProfile)items.get(position);
		holder.nameView.setText(profile.UserName);
		holder.signatureView.setText(profile.SignText);
		
		String lastLoginTime = DateUtils.formatTimestamp(profile.LastLoginTime, "yyyy-MM-dd HH:mm:ss");
		holder.loginTimeView.setText(lastLoginTime);
			
		ImageUtils.loadImage(this.context, ImageTypes.UserAvatar, profile.Avatar, holder.avatarView);
		
		return convertView;
	}
	
	private List items;
	
	/**
	 * Returns the field itself, so a caller's changes to this list show up in the adapter.
	 */
	public List getUsers() {
		return items;
	}

}
