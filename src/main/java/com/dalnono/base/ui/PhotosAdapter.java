/*
 * Lays out the album grid from activity.pics, read on every call, and reports a count of 0 while
 * the array is null. Each cell is one ImageView whose thumbnail URL is loaded through ImageUtils.
 * Both constructor arguments are MyPhotosActivity references. The second one supplies the context
 * and the screen width.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.util.ImageUtils;

/**
 * The album grid: one square thumbnail per picture of activity.pics.
 */
final class PhotosAdapter extends BaseAdapter {

	final MyPhotosActivity activity;

	private final MyPhotosActivity context;

	PhotosAdapter(MyPhotosActivity activity, MyPhotosActivity context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return activity.pics == null ? 0 : activity.pics.length;
	}

	@Override
	public final Object getItem(int position) {
		return activity.pics[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view keeps its size and scale type. Its picture is loaded again for the new
		// position.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// Cells are square, a third of the screen width on each side; for example, a
			// 720-pixel-wide screen gives 240 by 240.
			int size = context.screenWidth / 3;
			imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		ImageUtils.loadImage(context, ImageTypes.UserAvatar, activity.pics[position].ThubnailUrl, imageView);
		return imageView;
	}
}
