/*
 * Posted by executeAll to open the loading dialog that MultiResponseCallback removes by the same
 * id.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

import com.dalnono.base.R;

final class ShowLoadDialogTask implements Runnable {
	
	private final Activity activity;
	
	ShowLoadDialogTask(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showDialog(R.string.load);
	}

}
