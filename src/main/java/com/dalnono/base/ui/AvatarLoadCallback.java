package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalnono.base.R;

/**
 * Only the bitmap callback acts. It ignores the bitmap and always sets the cupid_upper drawable.
 */
final class AvatarLoadCallback implements com.b.a.b.o {
	private final ImageView avatarView;
	final CupidStatusCallback parent;

	AvatarLoadCallback(final CupidStatusCallback parent,
			final ImageView avatarView) {
		this.parent = parent;
		this.avatarView = avatarView;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
	}

	@Override
	public final void a(final Bitmap bitmap) {
		avatarView.setImageResource(R.drawable.cupid_upper);
	}
}
