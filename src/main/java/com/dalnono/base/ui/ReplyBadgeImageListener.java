/*
 * Image-loading listener that puts the loaded bitmap behind its image view and draws the reply
 * badge drawable on top. The start, cancel and failure events do nothing, so a failed load leaves
 * the view as it was.
 */
package com.dalnono.base.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalnono.base.R;

final class ReplyBadgeImageListener implements ImageLoadingListener {
    final CupidReplyCallback parent;
    private final ImageView imageView;

    ReplyBadgeImageListener(CupidReplyCallback parent, ImageView imageView) {
        this.parent = parent;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap bitmap) {
        // Background first, then the image resource: the picture sits underneath and the reply
        // badge is drawn over it in the same view.
        this.imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        this.imageView.setImageResource(R.drawable.cupid_report_reply);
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
}
