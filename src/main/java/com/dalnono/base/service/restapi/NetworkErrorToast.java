/*
 * UI-thread runnable that DefaultRestApiClient posts when a call throws; it shows a long toast
 * with a fixed network-error message.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;
import android.widget.Toast;

final class NetworkErrorToast implements Runnable {

	final DefaultRestApiClient client;

	private final Activity activity;
	
	NetworkErrorToast(DefaultRestApiClient restapiclient, Activity activity)
	{
		this.client = restapiclient;
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Toast.makeText(
				activity,
				"网络访问异常，请稍后重试！", 
				Toast.LENGTH_LONG)
		.show();
	}

}
