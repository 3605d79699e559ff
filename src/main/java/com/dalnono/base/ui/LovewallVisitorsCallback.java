/*
 * Stores a paper's loaded visitors on the activity, then on the UI thread either toasts that there
 * are none (null or empty) or shows the visitor list dialog.
 */
package com.dalnono.base.ui;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.VisitorsResponse;

final class LovewallVisitorsCallback extends RestApiCallback {
	final MyLovewallActivity activity;

	LovewallVisitorsCallback(MyLovewallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(RestApiResponse response) {
		VisitorsResponse visitorsResponse = (VisitorsResponse) response;
		// VisitorsListRunnable and VisitorClickListener both read this field, so it is set before
		// either is posted.
		this.activity.wallPaperVisitors = visitorsResponse.getVisitors();

		if ((this.activity.wallPaperVisitors == null) || (this.activity.wallPaperVisitors.length <= 0))
			this.activity.runOnUiThread(new NoVisitorsRunnable(this));
		else
			this.activity.runOnUiThread(new VisitorsListRunnable(this));
	}
}
