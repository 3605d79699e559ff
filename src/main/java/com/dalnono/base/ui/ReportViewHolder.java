/*
 * Caches a report row's icon and two text views so recycled rows skip lookups.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class ReportViewHolder {
	ImageView imageView;
	TextView typeView;
	TextView contentView;
}
