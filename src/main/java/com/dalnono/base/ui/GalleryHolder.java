/*
 * Plain holder for one ImageView; it has no behaviour of its own.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;

final class GalleryHolder {
	ImageView image;
}
