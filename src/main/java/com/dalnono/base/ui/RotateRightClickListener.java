/*
 * Handles the rotate-right button. It asks the activity for the current picture turned by 90 and
 * shows the returned bitmap in the preview image view.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageView;

final class RotateRightClickListener implements View.OnClickListener {

	final MyPhotosActivity activity;

	private final ImageView imageView;

	RotateRightClickListener(MyPhotosActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public final void onClick(View v) {
		imageView.setImageBitmap(activity.rotateImage(90));
	}
}
