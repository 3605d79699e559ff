/*
 * On click, opens a profile by passing the ImageView captured at construction, not the clicked
 * view, to DatingRoomActivity.showProfileByTag.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageView;

final class AvatarClickListener implements View.OnClickListener
{
    private final ImageView imageView;
    final DatingRoomActivity activity;
    
    AvatarClickListener(final DatingRoomActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }
    
    public final void onClick(final View view) {
        DatingRoomActivity.showProfileByTag(this.activity, this.imageView);
    }
}
