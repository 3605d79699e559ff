package com.dalnono.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Loads pictures from the server into image views through the image loader the application sets up.
 */
public final class ImageUtils {

	/**
	 * Avatars fall back to the default avatar, other pictures to the no-image placeholder.
	 */
	private static DisplayImageOptions defaultOptions(ImageTypes type) {
		int fallback = type == ImageTypes.UserAvatar ? R.drawable.default_avatar : R.drawable.no_image;
		return new DisplayImageOptions.Builder().showImageForEmptyUri(fallback).showImageOnFail(fallback)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}

	public static void loadImage(Context context, ImageTypes type, String url, ImageView view) {
		loadImageWithOptions(context, type, url, view, null, null);
	}

	public static void loadImageWithOptions(Context context, ImageTypes type, String url, ImageView view,
			DisplayImageOptions options, ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(url, view, options != null ? options : defaultOptions(type), listener);
	}
}
