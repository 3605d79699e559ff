/*
 * Runs on the UI thread once a batch is scheduled. It waits for every request, then either hands
 * the results to the callback or shows an error toast and closes the activity unless it is
 * MainActivity. Last, it removes the loading dialog when showProgress is set.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.ui.MainActivity;

import java.util.Map;
import java.util.concurrent.Semaphore;

final class MultiResponseCallback implements Runnable {

	final MultiRequestWaitTask task;

	private final Semaphore latch;
	private final ApiRequest[] requests;
	private final MapResultCallback callback;
	private final Map results;
	private final Activity activity;
	private final boolean showProgress;
	
	MultiResponseCallback(MultiRequestWaitTask task, Semaphore latch, ApiRequest[] requests, MapResultCallback callback, Map results, Activity activity, boolean showProgress)
	{
		this.task = task;
		this.latch = latch;
		this.requests = requests;
		this.callback = callback;
		this.results = results;
		this.activity = activity;
		this.showProgress = showProgress;
	}
	
	@Override
	public void run() 
	{
		// Blocks until every request task has finished
		try {
			// Each MultiRequestTask releases one permit, so with three requests this returns after
			// the third release. An interrupt is logged, and the code goes on with whatever
			// results exist.
			latch.acquire(requests.length);
		} catch (InterruptedException e) {
			Log.e("RestApiAsyncTask",
					"Semaphore Exception:" + e.getMessage());
		}
		
		if(callback!=null)
		{
			// Null responses are never stored, so a smaller map means at least one request failed.
			if(results.size()==requests.length)
			{
				callback.onResult(results);
			}
			else
			{
				Toast.makeText(
						activity, 
						"网络访问异常，请稍后重试！", 
						Toast.LENGTH_LONG).show();			
				
				if(activity.getClass()!=MainActivity.class)
				{
					activity.finish();
				}
			}
		}
		if(showProgress)
		{
			activity.removeDialog(R.string.load);	
		}

	}

}
