/*
 * Dismisses the love-wall paper dialog when its close button is tapped. The outer reference is
 * stored but not used by onClick.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class CloseClickListener implements OnClickListener {
	CloseClickListener(WallItemClickListener wallItemClickListener,
			Dialog dialog) {
		this.outer = wallItemClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final WallItemClickListener outer;
	private final Dialog dialog;
}
