/*
 * On click, forwards the title, options array and position fixed at construction to
 * DatingRoomActivity.showPhotoPreview. The clicked view plays no part, so each item needs its own
 * listener carrying its position.
 */
package com.dalnono.base.ui;

import android.view.View;

final class ItemOptionClickListener implements View.OnClickListener
{
    private final String title;
    private final String[] options;
    private final int position;
    final DatingRoomActivity activity;
    
    ItemOptionClickListener(final DatingRoomActivity activity, final String title, final String[] options, final int position) {
        this.activity = activity;
        this.title = title;
        this.options = options;
        this.position = position;
    }
    
    public final void onClick(final View view) {
        this.activity.showPhotoPreview(this.title, this.options, this.position);
    }
}
