/*
 * Image-loader listener for one avatar in the online-user list. It acts only when loading
 * completes: the loaded bitmap becomes the view's background, and the foreground image is an
 * overlay. Started, cancelled and failed loads leave the view as it was.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalnono.base.R;
import com.dalnono.base.model.restapi.OnlineDatingUser;

final class AvatarLoadCallback2 implements ImageLoadingListener {
	AvatarLoadCallback2(OnlineUserAdapter onlineUserAdapter,
			OnlineDatingUser user, ItemViewHolder2 holder) {
		this.outer = onlineUserAdapter;
		this.user = user;
		this.holder = holder;
	}

	@Override
	public void onLoadingStarted(String imageUri, android.view.View view) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, android.view.View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
		// For a cupid user the cupid overlay is drawn over the photo. For other users the
		// foreground is set to transparent, which clears any overlay left from the view's earlier
		// use.
		if (user.IsCupid) {
			holder.itemImage
					.setBackgroundDrawable(new BitmapDrawable(loadedImage));
			holder.itemImage.setImageResource(R.drawable.cupid_upper);
		} else {
			holder.itemImage
					.setBackgroundDrawable(new BitmapDrawable(loadedImage));
			holder.itemImage.setImageResource(android.R.color.transparent);
		}
	}

	final OnlineUserAdapter outer;
	private final OnlineDatingUser user;
	private final ItemViewHolder2 holder;
}
