/*
 * LoginTask runs this on the UI thread when no response arrives. It closes the load dialog and
 * shows a long network error toast.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.R;

final class NetworkErrorRunnable implements Runnable {
	final LoginTask task;
	
	NetworkErrorRunnable(LoginTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		task.activity.dismissDialog(R.string.load);
		Toast.makeText(task.activity, "网络访问异常，请稍后再试！", Toast.LENGTH_LONG).show();
	}
}
