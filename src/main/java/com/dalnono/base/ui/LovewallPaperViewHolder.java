/*
 * Caches one paper row's views; LovewallPaperAdapter stores it as the row tag for reuse.
 */
package com.dalnono.base.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class LovewallPaperViewHolder {
	public ImageView image;
	public TextView postTime;
	public TextView visitCount;
	public TextView content;
	public Button showVisitorsButton;
}
