/*
 * Plain holder for one row's avatar and text views; it has no behavior of its own.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class ProfileViewHolder
{
  ImageView avatar;
  TextView extra;
  TextView location;
  TextView message;
  TextView username;
  TextView age;
}
