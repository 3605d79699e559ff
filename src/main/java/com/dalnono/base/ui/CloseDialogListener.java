/*
 * Click listener that dismisses the dialog given at construction, whichever view was clicked.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class CloseDialogListener implements View.OnClickListener {

	final DatingRoomActivity activity;
	
	private final Dialog dialog;
	
	CloseDialogListener(DatingRoomActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
