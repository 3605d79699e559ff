/*
 * Plain holder for one memo row's avatar, user name, time and content views. MemoAdapter stores it
 * as a row view's tag.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class MemoViewHolder {
	ImageView avatar;
	TextView userName;
	TextView time;
	TextView content;
}
