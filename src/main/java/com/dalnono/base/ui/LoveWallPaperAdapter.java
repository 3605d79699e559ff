/*
 * Grid adapter that shows one picture per LoveWallPaper from an array given at construction. It
 * recycles cells through a GalleryHolder kept as the view tag and loads images with ImageUtils.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.util.ImageUtils;

public final class LoveWallPaperAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	final LoveWallActivity activity;	
	
	private LoveWallPaper[] papers;
	
	public LoveWallPaperAdapter(final LoveWallActivity activity, Context context, LoveWallPaper[] papers) {
		// Resource id 0 is passed because getView inflates its own layout. The count comes from
		// the array, not from the ArrayAdapter's own list.
		super(context, 0);
		this.activity = activity;
		
		inflater = LayoutInflater.from(context);
		this.papers = papers;
	}

	public int getCount() {
		// A null array gives an empty grid.
		return papers == null ? 0 : papers.length;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		GalleryHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_img_item, null);
			holder = new GalleryHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.image_item);
			// Keeping the holder as the tag lets recycled cells skip the findViewById lookup.
			convertView.setTag(holder);
		} else {
			holder = (GalleryHolder) convertView.getTag();
		}
		// The position indexes the array directly, within the bounds that getCount reports.
		LoveWallPaper paper = papers[position];

		ImageUtils.loadImage(activity, ImageTypes.ItemPic, paper.PaperPicUrl, holder.image);
		
		return convertView;
	}
}
