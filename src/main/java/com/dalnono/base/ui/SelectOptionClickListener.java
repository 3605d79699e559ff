/*
 * On click, passes the title, options and position fixed at construction to
 * DatingRoomActivity.showPhotoPreview. The clicked view is ignored, so every option needs its own
 * instance.
 */
package com.dalnono.base.ui;

import android.view.View;

final class SelectOptionClickListener implements View.OnClickListener
{
    private final String title;
    private final String[] options;
    private final int position;
    final DatingRoomActivity activity;
    
    SelectOptionClickListener(final DatingRoomActivity activity, final String title, final String[] options, final int position) {
        this.activity = activity;
        this.title = title;
        this.options = options;
        this.position = position;
    }
    
    public final void onClick(final View view) {
        this.activity.showPhotoPreview(this.title, this.options, this.position);
    }
}
