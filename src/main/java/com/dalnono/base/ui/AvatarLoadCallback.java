/*
 * Listens to an image-loader request for the avatar view. When a load completes, it sets that
 * view's image to the cupid_upper drawable. The start, cancel and failure events do nothing, so
 * the view stays as the loader left it.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalnono.base.R;

final class AvatarLoadCallback implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
	private final ImageView avatarView;
	final CupidStatusCallback parent;

	AvatarLoadCallback(final CupidStatusCallback parent,
			final ImageView avatarView) {
		this.parent = parent;
		this.avatarView = avatarView;
	}

	@Override
	public final void onLoadingStarted(String imageUri, android.view.View view) {
	}

	@Override
	public final void onLoadingCancelled(String imageUri, android.view.View view) {
	}

	@Override
	public final void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, android.view.View view, final Bitmap bitmap) {
		// This runs only after a successful load, so the fixed drawable appears once the avatar
		// download finishes. Until then, the stub image set in the caller's display options shows.
		avatarView.setImageResource(R.drawable.cupid_upper);
	}
}
