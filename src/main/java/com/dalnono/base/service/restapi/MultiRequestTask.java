/*
 * Timer job that runs one request of a batch. A non-null response is stored in the shared map
 * under its request. A permit is then released even when the response is null, so the waiting side
 * is never short of permits.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;

final class MultiRequestTask extends TimerTask {

	private final Map results;
	private final Activity activity;
	private final ApiRequest request;	
	private final Semaphore latch;
	
	MultiRequestTask(Activity activity, ApiRequest request, Map results, Semaphore latch)
	{
		this.activity = activity;
		this.request = request;
		this.results = results;
		this.latch = latch;
	}
	
	@Override
	public void run() {
		RestApiResponse response = DefaultRestApiClient.getInstance().execute(
				activity, request);
		
		if (response != null) 
		{
			results.put(request, response);
		}
		
		latch.release();			
	}

}
