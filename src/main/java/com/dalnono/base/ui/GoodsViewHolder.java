/*
 * Caches the six views of a goods row, filled once when GoodsListAdapter inflates it.
 */
package com.dalnono.base.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class GoodsViewHolder
{
    Button buyButton;
    Button detailButton;
    TextView info;
    TextView itemName;
    ImageView picture;
    TextView price;
}
