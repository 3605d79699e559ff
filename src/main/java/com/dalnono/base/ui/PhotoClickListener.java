package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageView;

final class PhotoClickListener implements View.OnClickListener
{
    private final ImageView imageView;
    final DatingRoomActivity activity;
    
    PhotoClickListener(final DatingRoomActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }
    
    /**
     * Hands the stored image view to showProfileByTag. The clicked view itself is ignored.
     */
    public final void onClick(final View view) {
        DatingRoomActivity.showProfileByTag(this.activity, this.imageView);
    }
}
