/*
 * Grid adapter for the dating hall that shows each RoomItem as a cell with its 1-based number, an
 * HTML title and a heart icon. The icon is colored for waiting rooms and gray otherwise. Cells are
 * recycled through the view-holder pattern, with a RoomViewHolder kept as each view's tag, and
 * every bind attaches a RoomClickListener for that room.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;

final class RoomGridAdapter extends ArrayAdapter<RoomItem> {
	
	final DatingHallActivity activity;
	
	private LayoutInflater inflater;
	private RoomItem[] items;
	
	public RoomGridAdapter(DatingHallActivity activity,
			Context context, RoomItem[] items) {
		super(context, 0, items);
		this.activity = activity;
		
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public final int getCount() {
		// The count comes from the adapter's own array, which is the same array given to the
		// superclass.
		return items.length;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		RoomViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_item_dating_hall, null);
			holder = new RoomViewHolder();
			holder.roomImage = (ImageView) convertView.findViewById(R.id.RoomImage);
			holder.roomNum = (TextView) convertView.findViewById(R.id.RoomNum);
			holder.roomTitle = (TextView) convertView.findViewById(R.id.RoomTitle);
			convertView.setTag(holder);
		} else
			holder = (RoomViewHolder) convertView.getTag();
		
		RoomItem item = items[position];
		// Html.fromHtml renders the colored font tags that RoomListCallback puts into titles.
		holder.roomTitle.setText(Html.fromHtml(item.title));
		holder.roomNum.setText(String.valueOf(position + 1));
		holder.roomImage.setImageResource(
			item.getStatus() == RoomStatus.Waiting ? R.drawable.heart : R.drawable.heart_gray);
		
		// Handle the room click
		convertView.setOnClickListener(new RoomClickListener(this, item, position));
		
		return convertView;
	}
	
}
