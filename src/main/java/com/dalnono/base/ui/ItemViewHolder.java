/*
 * Holds the avatar, time, name and subtitle views of one list row.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder
{
	ImageView avatar;
	TextView timeText;
	TextView nameText;
	TextView subtitleText;
}
