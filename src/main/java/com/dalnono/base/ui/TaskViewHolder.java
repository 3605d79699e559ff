/*
 * Caches the five child views of one task row so getView skips repeated lookups.
 */
package com.dalnono.base.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class TaskViewHolder {
	ImageView picture;
	TextView name;
	TextView content;
	TextView status;
	Button joinButton;
}
