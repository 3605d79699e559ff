package com.dalnono.base.ui;

import android.content.DialogInterface;

final class ConfirmReloadListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	ConfirmReloadListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button exits; any other button just closes the dialog.
		if (DialogInterface.BUTTON_POSITIVE == which) {
			
			activity.exitApp();
		}
	}

}
