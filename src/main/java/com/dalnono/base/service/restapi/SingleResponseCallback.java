/*
 * Delivers one response on the UI thread. It removes the loading dialog if one was shown. Code 0
 * goes to onSuccess, other codes go to onError, and a null response gives an error toast and
 * closes the activity.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;
import android.widget.Toast;

import com.dalnono.base.R;

final class SingleResponseCallback implements Runnable {

	final SingleRequestTask task;

	private final boolean showProgress;
	private final Activity activity;
	
	private final RestApiCallback callback;
	
	private final RestApiResponse response;
	
	SingleResponseCallback(SingleRequestTask task, boolean showProgress, Activity activity, RestApiCallback callback, RestApiResponse response)
	{
		this.task = task;
		this.showProgress = showProgress;
		this.activity = activity;
		this.callback = callback;
		this.response = response;
	}
	
	@Override
	public void run() {
		if(showProgress)
		{
			activity.removeDialog(R.string.load);
		}
		
		// Without a callback the response is dropped, even when it is null, so no toast appears
		// and the activity stays open.
		if (callback != null) 
		{
			if (response != null) 
			{
				if (response.getCode() == 0) 
				{
					callback.onSuccess(response);
				}
				else 
				{
					callback.onError(activity, response.getCode(), response.getMsg());
				}
			} 
			else 
			{
				Toast.makeText(
						activity,
						"网络访问异常，请稍后重试！", 
						Toast.LENGTH_LONG)
				.show();
				
				activity.finish();			
			}
		}

	}

}
