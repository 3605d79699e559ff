/*
 * Feeds the smiley picker grid. Each cell is an ImageView showing the asset bitmap named by the
 * matching entry of names, and tapping a cell hands that name to the dialog callback through
 * SmileyClickListener.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class SmileyAdapter extends BaseAdapter {
	Activity activity;
	Dialog dialog;
	String[] names;
	DialogCallback listener;

	public SmileyAdapter(Activity activity1, String[] strings,
			Dialog dialog1, DialogCallback dialogcallback) {
		super();
		names = strings;
		activity = activity1;
		listener = dialogcallback;
		dialog = dialog1;
	}

	public final int getCount() {
		return names.length;
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return 0L;
	}

	public final View getView(int position, View view, android.view.ViewGroup viewgroup) {
		ImageView imageview;
		if (view == null) {
			imageview = new ImageView(activity);
			// 24dp converted to pixels
			imageview.setLayoutParams(new AbsListView.LayoutParams((int) (24F
					* activity.getResources().getDisplayMetrics().density + 0.5F),
					(int) (24F * activity.getResources().getDisplayMetrics().density + 0.5F)));
		} else {
			imageview = (ImageView) view;
		}
		// The bitmap is decoded from assets on every call, for new and recycled views alike.
		Bitmap bitmap = SmileyUtil.loadSmileyBitmap(activity, names[position]);
		if (bitmap != null)
			imageview.setImageBitmap(bitmap);
		// A new listener is set on every bind, so a recycled view reports its current position and
		// not the one it was created for.
		imageview.setOnClickListener(new SmileyClickListener(this, position));
		return imageview;
	}
}
