/*
 * Holds a paper row's image and three text views, without a button.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class UnusedPaperHolder {
	ImageView image;
	TextView postTime;
	TextView visitCount;
	TextView content;
}
