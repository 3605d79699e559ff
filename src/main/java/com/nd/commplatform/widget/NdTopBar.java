/*
 * Top bar with a platform logo anchored to the left and a close image anchored to the right, both
 * centred vertically. init builds both children in every constructor. A tap on the close image
 * calls ExitHelper.exit() through CloseClickListener.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nd.commplatform.resource.BackgroundIds;
import com.nd.commplatform.resource.DrawableIds;

public class NdTopBar extends RelativeLayout {
	private ImageView mClose, mPlatformImage;

	public NdTopBar(Context context) {
		super(context);
		this.init();
	}

	public NdTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public NdTopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}

	private void init() {
		this.setBackgroundResource(BackgroundIds.topBarBackground);

		this.mPlatformImage = new ImageView(super.getContext());
		this.mPlatformImage.setImageResource(DrawableIds.platformLogo);
		// FIT_XY stretches the logo to the image view's bounds and ignores its aspect ratio.
		this.mPlatformImage.setScaleType(ImageView.ScaleType.FIT_XY);
		LayoutParams mPlatformImageParams = new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPlatformImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mPlatformImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
		this.addView(mPlatformImage, mPlatformImageParams);

		this.mClose = new ImageView(super.getContext());

		LayoutParams mCloseParams = new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mCloseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mCloseParams.addRule(RelativeLayout.CENTER_VERTICAL);
		this.addView(mClose, mCloseParams);

		this.mClose.setImageResource(DrawableIds.closeButton);
		// CENTER_CROP scales the close icon to fill its bounds and crops any overflow.
		this.mClose.setScaleType(ImageView.ScaleType.CENTER_CROP);
		this.mClose.setOnClickListener(new CloseClickListener(this));
	}
}
