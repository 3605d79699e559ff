/*
 * Fills each grid cell with an icon and a label from a MenuItem2. Items that need login get the
 * disabled icon while the activity is not logged in.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;

/**
 * Adapter for the main menu grid over activity.menuItems. Each entry is resolved by position
 * through MainActivity.findMenuItem.
 */
public final class MainGridAdapter extends BaseAdapter{
	
	final MainActivity activity;
	private LayoutInflater inflater;

    public MainGridAdapter(final MainActivity activity, Context context) {
    	this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // The size is read live, so calling notifyDataSetChanged after menuItems changes updates
        // the grid.
        return activity.menuItems.size();
    }

    /**
     * Items carry no data here; callers resolve them by position through activity.findMenuItem.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // A recycled cell is safe to reuse, because its icon and text are always overwritten
        // below.
        if (convertView == null) {
            v = inflater.inflate(R.layout.grid_item, null);
        } else {
            v = convertView;
        }

        ImageView ItemImage = (ImageView) v.findViewById(R.id.ItemImage);
        ItemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        MenuItem2 item = activity.findMenuItem(position);
        
        // Example: with loggedIn false and isLoginNeeded true, rightIconDisable is used; every
        // other combination uses rightIcon.
        if (!activity.loggedIn && item.isLoginNeeded) {
        	ItemImage.setBackgroundResource(item.rightIconDisable);
        } else {
        	ItemImage.setBackgroundResource(item.rightIcon);
        }

        TextView ItemText = (TextView)v.findViewById(R.id.ItemText);
        ItemText.setText(item.mainText);

        return v;
    }

}
