package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.b.a.b.o;
import com.dalnono.base.R;

final class AskBadgeImageListener implements o {
    final CupidReplyCallback parent;
    private final ImageView imageView;

    AskBadgeImageListener(CupidReplyCallback parent, ImageView imageView) {
        this.parent = parent;
        this.imageView = imageView;
    }

    /**
     * The loaded bitmap becomes the background, so the cupid_report_ask drawable, set as the
     * image, is drawn on top of it as a badge.
     */
    @Override
    public final void a(Bitmap bitmap) {
        this.imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        this.imageView.setImageResource(R.drawable.cupid_report_ask);
    }

    /**
     * The other notifications leave the view unchanged.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
