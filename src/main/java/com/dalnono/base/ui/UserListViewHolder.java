/*
 * Caches one user row's three text views and avatar for recycled rows.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class UserListViewHolder {
	TextView nameView;
	TextView signatureView;
	TextView loginTimeView;
	ImageView avatarView;
}
