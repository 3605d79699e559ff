/*
 * Timer job that runs after a batch's request tasks and posts a MultiResponseCallback to the
 * activity's UI thread. showProgress is fixed at true, so that callback always removes the loading
 * dialog.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;

final class MultiRequestWaitTask extends TimerTask {

	private final Semaphore latch;
	private final ApiRequest[] requests;
	private final MapResultCallback callback;
	private final Map results;
	private final Activity activity;
	private final boolean showProgress = true;
	
	MultiRequestWaitTask(Activity activity, Semaphore latch, ApiRequest[] requests, MapResultCallback callback, Map results)
	{
		this.activity = activity;
		this.latch = latch;
		this.requests = requests;
		this.callback = callback;
		this.results = results;
	}

	@Override
	public void run() {
		this.activity.runOnUiThread(new MultiResponseCallback(this, latch, requests, callback, results, activity, showProgress));						
	}

}
