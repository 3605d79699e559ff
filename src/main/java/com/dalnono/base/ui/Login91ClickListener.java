/*
 * Click handler that shows a long toast, then calls LoginActivity.startSdkThread with the activity
 * passed as both arguments.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.Toast;

final class Login91ClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	Login91ClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// Go to 91 login screen.
		Toast.makeText(activity, "正在前往91登录页面，请稍后...", Toast.LENGTH_LONG).show();
		LoginActivity.startSdkThread(activity, activity);
	}
}
