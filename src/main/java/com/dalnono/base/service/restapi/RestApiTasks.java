/*
 * Entry points that run REST calls off the UI thread on one shared Timer. A single request checks
 * connectivity first, may show the loading dialog, and schedules a SingleRequestTask for now. A
 * batch schedules one MultiRequestTask per request, plus a MultiRequestWaitTask that collects them
 * through a shared map and semaphore. A Timer runs its tasks one at a time on one thread, so the
 * requests of a batch run in turn, not in parallel.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

import com.dalnono.base.util.DialogUtils;
import com.dalnono.base.util.NetworkUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Semaphore;

public final class RestApiTasks {

	private static Timer TIMER = new Timer();
	
	
	public static void request(final Activity activity, final ApiRequest request, final RestApiCallback callback)
	{
		request(activity, request, callback, true);
	}
	
	public static void request(final Activity activity, final ApiRequest request, final RestApiCallback callback, final boolean showProgress)
	{
		if(!NetworkUtils.isNetworkAvailable(activity))
        {
        	// When there is no network, nothing is scheduled and the callback is never invoked.
        	DialogUtils.showConfirmDialog(activity, "提示", "尚未连接互联网，请联网后重试！");
        	return;
        }
		
		if(showProgress)
		{
			activity.runOnUiThread(new ShowLoadDialogRunnable(activity));
		}
		
		TIMER.schedule(new SingleRequestTask(activity, request, showProgress, callback), new Date());
	}
	
	public static void requestAll(final Activity activity, final MapResultCallback callback, final ApiRequest... requests)
    {    
		executeAll(activity, callback, requests);	
    }

	public static void executeAll(Activity activity, MapResultCallback callback, ApiRequest... requests)
	{
		final Map<ApiRequest, RestApiResponse> results = new HashMap<ApiRequest, RestApiResponse>();

		// Starts with no permits; each finished request adds one, and the wait task takes
		// requests.length of them.
		final Semaphore latch = new Semaphore(0);
		activity.runOnUiThread(new ShowLoadDialogTask(activity));
		
			
			for (final ApiRequest request : requests) 
			{
				TIMER.schedule(new MultiRequestTask(activity, request, results, latch), new Date());
			}	
			
			// Scheduled a millisecond after the requests: the timer runs tasks due at the same time in
			// no set order, and this one must run after every request task has released the semaphore
			TIMER.schedule(new MultiRequestWaitTask(activity, latch, requests, callback, results), new Date(System.currentTimeMillis() + 1));
		
	}
}
