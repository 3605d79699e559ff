/*
 * On a successful response it calls openReport on the list activity; the response itself is not
 * read.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;

final class ReportsListCallback extends RestApiCallback
{
	final CupidReportsListActivity activity;

	ReportsListCallback(CupidReportsListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(RestApiResponse response)
	{
		this.activity.openReport();
	}
}
