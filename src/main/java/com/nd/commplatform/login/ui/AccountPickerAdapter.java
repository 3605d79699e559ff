/*
 * Fills a dialog's rows from the shared account history and marks one row selected. The history is
 * read once, in the constructor, and setSelectedPosition picks the row that getView will
 * highlight.
 */
package com.nd.commplatform.login.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The accounts used on this device (ProcessStateStore.accountHistory) as the rows of a choice
 * dialog; the selected row is shown selected.
 */
final class AccountPickerAdapter extends ArrayAdapter<String> {
	final NdFrameInnerContent owner;
	/**
	 * -1 means no row: getView compares every position with it, and no position equals -1.
	 */
	private int selected = -1;

	AccountPickerAdapter(NdFrameInnerContent owner, Context context, NdFrameInnerContent page, int layout,
			int textViewId) {
		super(context, layout, textViewId);
		this.owner = owner;
		// Rows are copied here, so later changes to the shared history do not reach this adapter.
		if (ProcessStateStore.accountHistory != null) {
			for (Object account : ProcessStateStore.accountHistory) {
				// String.valueOf turns a null entry into the text "null" instead of failing.
				add(String.valueOf(account));
			}
		}
	}

	final void setSelectedPosition(int position) {
		selected = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		// Rows are recycled through convertView, so the flag is set on every call; this also
		// clears it on a reused row that was selected before.
		row.setSelected(position == selected);
		return row;
	}
}
