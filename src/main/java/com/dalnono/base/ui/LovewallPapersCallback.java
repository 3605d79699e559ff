/*
 * Stores the loaded papers on the activity and installs a LovewallPaperAdapter only when at least
 * one paper arrived.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.PapersResponse;

final class LovewallPapersCallback extends RestApiCallback {
	final MyLovewallActivity activity;

	LovewallPapersCallback(MyLovewallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		PapersResponse papersResponse = (PapersResponse) response;
		// Assigned before the adapter is set, because the adapter counts and binds its rows from
		// this field.
		this.activity.wallPapers = papersResponse.getPapers();
		if ((this.activity.wallPapers != null) && (this.activity.wallPapers.length > 0)) {
			this.activity.listView.setAdapter(new LovewallPaperAdapter(this.activity, this.activity.getApplicationContext()));
		}
	}
}
