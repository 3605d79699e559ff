/*
 * Plain holder for one love-wall item's avatar, add-friend button and four text views; it has no
 * behaviour of its own.
 */
package com.dalnono.base.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class WallItemViewHolder {
	ImageView avatar;
	Button addFriendButton;
	TextView userName;
	TextView location;
	TextView lastLogin;
	TextView postTime;
}
