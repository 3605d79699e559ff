/*
 * On an item click, reports the position to the adapter's listener when one is set. It then
 * dismisses the adapter's dialog and removes it from the activity's dialogs.
 */
package com.dalnono.base.ui;

import android.view.View;

final class UserChooseItemClickListener implements View.OnClickListener
{
    private final int position;
    final UserChooseAdapter adapter;
    
    UserChooseItemClickListener(final UserChooseAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    public final void onClick(final View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onUserChosen(this.position);
        }
        this.adapter.dialog.dismiss();
        this.adapter.activity.dialogs.remove(this.adapter.dialog);
    }
}
