/*
 * Keeps the three child views of a hall grid cell so that recycled cells skip findViewById.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class RoomViewHolder {
	TextView roomTitle;
	TextView roomNum;
	ImageView roomImage;
}
