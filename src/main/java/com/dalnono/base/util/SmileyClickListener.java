/*
 * Handles a tap on one smiley cell: it closes the picker dialog first, then passes the cell's
 * asset file name to the adapter's callback when one was given.
 */
package com.dalnono.base.util;

import android.view.View;

final class SmileyClickListener implements View.OnClickListener {
	private final int position;
	final SmileyAdapter adapter;

	SmileyClickListener(SmileyAdapter smileyadapter, int i) {
		super();
		adapter = smileyadapter;
		position = i;
	}

	public final void onClick(View view) {
		java.lang.String s = adapter.names[position];
		adapter.dialog.dismiss();
		if (adapter.listener != null)
			adapter.listener.onTextPicked(s);
	}
}
