package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalnono.base.R;

/**
 * When a bitmap arrives, it becomes the background and the reply marker is set on top as the
 * image. The other two callbacks do nothing.
 */
final class ReplyAvatarLoadListener implements com.b.a.b.o
{
	final CupidReportAdapter adapter;
	private final ImageView view;

	ReplyAvatarLoadListener(CupidReportAdapter adapter, ImageView view)
	{
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public final void a()
	{
	}

	@Override
	public final void b()
	{
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void a(Bitmap bitmap)
	{
		this.view.setBackgroundDrawable(new BitmapDrawable(bitmap));
		this.view.setImageResource(R.drawable.cupid_report_reply);
	}
}
