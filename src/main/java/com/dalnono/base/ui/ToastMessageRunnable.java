/*
 * LoginTask posts this to the UI thread with a login error message. It dismisses the load dialog,
 * then shows the message in a long toast.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.R;

final class ToastMessageRunnable implements Runnable {
	final LoginTask task;
	private final String message;
	
	ToastMessageRunnable(LoginTask task, String message) {
		this.task = task;
		this.message = message;
	}
	
	@Override
	public final void run() {
		task.activity.dismissDialog(R.string.load);
		Toast.makeText(task.activity, message, Toast.LENGTH_LONG).show();
	}
}
