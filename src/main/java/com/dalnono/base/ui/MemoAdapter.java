/*
 * List adapter for the love-room memo chat. It keeps its own ArrayList of memos, which getCount
 * and getView read. Each row is bound from a recycled or newly inflated layout, and its avatar is
 * loaded through ImageUtils. Items are added with addMemo, and the generic add is routed there
 * too.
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
import com.dalnono.base.model.restapi.Memo;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class MemoAdapter extends ArrayAdapter {

	/**
	 * Routing the generic add through addMemo keeps the private list, which getCount reads, in
	 * step with the superclass list.
	 */
	@Override
	public void add(Object object) {
		addMemo((Memo) object);
	}

	/**
	 * The count comes from the private list rather than the superclass list. Memos passed to the
	 * constructor are therefore counted even though they were never added to the superclass.
	 */
	@Override
	public int getCount() {
		return memos.size();
	}

	public void addMemo(Memo memo) {
		// super.add also fires the data-changed notification that redraws the list, so the memo is in
		// memos first.
		memos.add(memo);
		super.add(memo);
	}

	public MemoAdapter(LoveRoomActivity loveRoomActivity, Context context,
			Memo[] resources) {
		// Resource id 0 is passed because getView inflates its own row layout and never uses a
		// superclass resource.
		super(context, 0);
		activity=loveRoomActivity;
		// Arrays.asList gives a fixed-size view; copying it into a new ArrayList lets addMemo
		// append to it.
		memos = new ArrayList(Arrays.asList(resources));
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MemoViewHolder holder;
		// A new row is inflated only when there is no view to recycle. Its child views are cached
		// in a holder stored as the tag, so recycled rows skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.memo_item_from, null);

			holder = new MemoViewHolder();
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.chatting_avatar_iv);
			holder.userName = (TextView) convertView
					.findViewById(R.id.chatting_user_tv);
			holder.content = (TextView) convertView
					.findViewById(R.id.chatting_content_itv);
			holder.time = (TextView) convertView.findViewById(R.id.msgTime);
			convertView.setTag(holder);
		} else {
			holder = (MemoViewHolder) convertView.getTag();
		}

		// Every field is set on each call, because a recycled row still shows the previous memo's
		// text and avatar.
		Memo memo = (Memo) memos.get(position);
		holder.userName.setText(memo.UserName);
		holder.time.setText(DateUtils.formatTimestamp(
				memo.MemoDatetime, "yyyy-MM-dd HH:mm:ss"));
		holder.content.setText(memo.MemoText);
		ImageUtils.loadImage(activity, ImageTypes.UserAvatar,
				memo.Avatar, holder.avatar);

		return convertView;
	}

	private LayoutInflater inflater;
	private ArrayList memos;
	final LoveRoomActivity activity;
}
