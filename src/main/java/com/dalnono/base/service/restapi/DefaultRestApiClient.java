/*
 * Performs a REST call synchronously on the calling thread. It builds the URL, puts the session's
 * credentials into the parameters, and sends them through NetworkUtils with 10-second timeouts. A
 * non-empty reply is parsed with Gson into the request's response class. An empty reply or any
 * exception returns null; an exception also posts a network-error toast to the given activity.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.util.NetworkUtils;

import java.util.Map;

public final class DefaultRestApiClient implements RestApiClient 
{		
	/**
	 * The shared instance that the request tasks call.
	 */
	private static RestApiClient INSTANCE = new DefaultRestApiClient();

	private final String LOG_TAG = "DefaultRestApiClient";
	
	/**
	 * The timeouts are in milliseconds: 10 * 1000 is 10 seconds.
	 */
	private int connectTimeout = 10 * 1000;
	private int readTimeout = 10 * 1000;
	
	public DefaultRestApiClient() 
	{
	}
	
	public static RestApiClient getInstance() 
	{
		return INSTANCE;
	}
	
	@Override
	public final RestApiResponse execute(Activity currentActivity, final ApiRequest request) 
	{
		RestApiResponse response = null;
		
		// The base ends with '/', so a path's own leading '/' is dropped; dalnono.rest.url points it elsewhere
		String path = request.GetApiPath();
		String restURL = System.getProperty("dalnono.rest.url", "http://rest.service.example:20080/") + (path.startsWith("/") ? path.substring(1) : path);
		try
		{
			
			String serverReturnedString = ""; 
			Map postParams = request.GetParameters();
			
			// Requests carrying uid/token get the values of the logged-in session
			if (UserSession.getInstance().getLoggedIn())
			{
				// Only keys already present are overwritten, so a request without both uid and
				// token is sent without session credentials.
				if (postParams.containsKey("uid")&& postParams.containsKey("token"))
				{
					postParams.put("uid", String.valueOf(UserSession.getInstance().getToken().UserId));
					postParams.put("token", UserSession.getInstance().getToken().Token);
				}
			}
			
			if (request instanceof ExtraParamsRequest)
			{
				ExtraParamsRequest currentRequest = (ExtraParamsRequest)request;
				Map extraParams = currentRequest.getExtraParameters();
				// A null or empty extra map falls back to the plain call, so the extra-parameter
				// overload runs only with at least one entry.
				if (extraParams == null || extraParams.isEmpty())
				{
					serverReturnedString = NetworkUtils.sendRequest(restURL, postParams, "UTF-8", connectTimeout, readTimeout);
				}
				else
				{
					serverReturnedString = NetworkUtils.sendRequest(restURL, postParams, extraParams, "UTF-8", connectTimeout, readTimeout);
				}
			}
			else
			{
				serverReturnedString = NetworkUtils.sendRequest(restURL, postParams, "UTF-8", connectTimeout, readTimeout);
			}

			if (serverReturnedString.length() > 0)
			{
				Gson gson = new Gson();
				// The cast needs getResponseClass to name RestApiResponse or a subclass; any other
				// class throws ClassCastException into the catch below.
				response = (RestApiResponse)gson.fromJson(serverReturnedString, request.getResponseClass());			
			}
			
		}
		catch(Exception ex)
		{
		    Log.e(LOG_TAG, "[RestAPIException]" + "[API:" + request.GetApiPath() + "]" + "[PARAM:" + request.GetParameters().keySet().toString() + "]");
			if(currentActivity!=null)
			{
				currentActivity.runOnUiThread(new NetworkErrorToast(this, currentActivity));
			}
		}  
		
		return response;
	}

}
