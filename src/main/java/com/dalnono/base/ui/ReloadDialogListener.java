package com.dalnono.base.ui;

import android.content.DialogInterface;

final class ReloadDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	ReloadDialogListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Exits on any button, unlike ConfirmReloadListener, which checks for the positive one.
		activity.exitApp();
	}

}
