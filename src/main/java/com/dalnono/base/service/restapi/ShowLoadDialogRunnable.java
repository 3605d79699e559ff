/*
 * Posted to the UI thread to open the loading dialog with id R.string.load, which
 * SingleResponseCallback later removes.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

import com.dalnono.base.R;

final class ShowLoadDialogRunnable implements Runnable {

	private final Activity activity;
	
	ShowLoadDialogRunnable(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.showDialog(R.string.load);
	}

}
