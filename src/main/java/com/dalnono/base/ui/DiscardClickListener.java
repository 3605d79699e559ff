/*
 * Closes the given dialog when clicked, leaving the activity's picture state as it was.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class DiscardClickListener implements View.OnClickListener {

	final MyPhotosActivity activity;

	private final Dialog dialog;

	DiscardClickListener(MyPhotosActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
