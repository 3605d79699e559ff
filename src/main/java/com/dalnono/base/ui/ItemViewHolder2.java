/*
 * Plain holder of one image view and five text views, with no behavior of its own.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder2 {
	ImageView itemImage;
	TextView titleText;
	TextView infoText;
	TextView countText;
	TextView priceText;
	TextView applyText;
}
