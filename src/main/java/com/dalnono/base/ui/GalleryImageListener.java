/*
 * Image loader callback for one gallery page. It shows that page's spinner while a load runs and
 * hides it when the load completes or fails. On failure it also replaces the image with the
 * no_image drawable.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalnono.base.R;

final class GalleryImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final GalleryPagerAdapter adapter;
	private final ProgressBar progressBar;
	private final ImageView imageView;

	GalleryImageListener(GalleryPagerAdapter adapter, ProgressBar progressBar, ImageView imageView) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	// loading started
	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * A cancelled load leaves the spinner as it is, so it stays visible if a cancel follows
	 * onLoadingStarted.
	 */
	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	// loading failed
	@Override
	public final void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		progressBar.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.no_image);
	}

	// loading complete
	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
	}
}
