/*
 * Contract for running an ApiRequest from an Activity and returning a RestApiResponse.
 */
package com.dalnono.base.service.restapi;

import android.app.Activity;

public interface RestApiClient {
	public RestApiResponse execute(Activity currentActivity, ApiRequest request);
}
