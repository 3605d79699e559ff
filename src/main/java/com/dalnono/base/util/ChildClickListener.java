/*
 * Runs when a child row is clicked in the grouped-choice dialog that DialogUtils builds. It passes
 * the group and child positions to the callback, then closes the dialog.
 */
package com.dalnono.base.util;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final DialogCallback callback;
    private final Dialog dialog;

    ChildClickListener(DialogCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
	public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The callback runs before the dismiss, so it still sees the dialog open.
        callback.onChildSelected(groupPosition, childPosition);
       
        dialog.dismiss();
        // Returning true marks the click as handled.
        return true;
	}
}
