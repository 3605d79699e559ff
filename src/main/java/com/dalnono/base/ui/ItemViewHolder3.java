/*
 * Caches one goods row's views; UserGoodsItemAdapter stores it as the row tag for reuse.
 */
package com.dalnono.base.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder3 {
	public ImageView image;
	public TextView info;
	public TextView price;
	public TextView count;
	public TextView name;
	public Button applyButton;
}
