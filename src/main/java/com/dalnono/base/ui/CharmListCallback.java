package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.CharmListResponse;

/**
 * Keeps the loaded charm ranking in the activity and refreshes its list.
 */
final class CharmListCallback extends RestApiCallback
{
	final CharmListActivity activity;

	CharmListCallback(CharmListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(RestApiResponse data)
	{
		activity.charms = ((CharmListResponse) data).getCharmList();
		activity.adapter.notifyDataSetChanged();
	}
}
