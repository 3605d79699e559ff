/*
 * Receives image-loader callbacks for the asker's avatar in a cupid report row. Only completion
 * does anything: the loaded bitmap becomes the ImageView's background and a question marker
 * drawable becomes its image. Start, cancel and failure leave the view as it is.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalnono.base.R;

final class QuestionAvatarLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
{
	final CupidReportAdapter adapter;
	private final ImageView view;

	QuestionAvatarLoadListener(CupidReportAdapter adapter, ImageView view)
	{
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public final void onLoadingStarted(String imageUri, android.view.View view)
	{
	}

	@Override
	public final void onLoadingCancelled(String imageUri, android.view.View view)
	{
	}

	@Override
	public final void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
	{
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap bitmap)
	{
		// The background is set before the image resource, so the marker draws on top of the
		// avatar.
		this.view.setBackgroundDrawable(new BitmapDrawable(bitmap));
		this.view.setImageResource(R.drawable.cupid_report_ask);
	}
}
