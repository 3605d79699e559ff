/*
 * Timer job that performs one request on the timer thread. It then posts the response, which is
 * null on failure, to the activity's UI thread in a SingleResponseCallback, together with the
 * callback and the progress flag.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

import java.util.TimerTask;

final class SingleRequestTask extends TimerTask {

	private final boolean showProgress;
	private final Activity activity;
	
	private final RestApiCallback callback;
	
	private final ApiRequest request;	
	
	SingleRequestTask(Activity activity, ApiRequest request, boolean showProgress, RestApiCallback callback)
	{
		this.activity = activity;
		this.request = request;
		this.showProgress = showProgress;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		RestApiResponse response = DefaultRestApiClient.getInstance().execute(
				activity, request);
		
		this.activity.runOnUiThread(new SingleResponseCallback(this, showProgress, activity, callback, response));						
	}

}
