/*
 * Shows the user's own posted love-wall papers. onCreate only prepares the list view; onResume
 * requests the posted papers each time the screen returns, handled by LovewallPapersCallback.
 * loadPaperVisitors and useMagnifier send per-paper requests for its visitors or to apply the
 * show-visitors action. The two array fields are not assigned anywhere in this file.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.LoveWallPaper;
import com.dalnono.base.model.restapi.LoveWallPaperVisitor;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.ApplyShowVisitorsRequest;
import com.dalnono.base.service.restapi.request.GetVisitorsRequest;
import com.dalnono.base.service.restapi.request.GetPostedPapersRequest;

/**
 * 
 * 我的爱墙列表
 * 
 * 
 */
public class MyLovewallActivity extends BaseActivity {

	LoveWallPaper[] wallPapers;

	LoveWallPaperVisitor[] wallPaperVisitors;

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLayout(R.layout.list_activity);
		setTitle2("我的爱墙");

		listView = (ListView) findViewById(R.id.listview);

		listView.setVerticalScrollBarEnabled(false);
	}

	@Override
	protected void onResume() {
		super.onResume();

		GetPostedPapersRequest req = new GetPostedPapersRequest();

		// The request carries no person id, so it covers the papers of the session user only.
		RestApiTasks.request(this, req, new LovewallPapersCallback(this));

	}

	final void loadPaperVisitors(int paperId) {
		GetVisitorsRequest req = new GetVisitorsRequest();

		// The paper id is sent as the request's page id.
		req.setPageId(paperId);

		RestApiTasks.request(this, req, new LovewallVisitorsCallback(this));
	}

	final void useMagnifier(int paperId) {
		ApplyShowVisitorsRequest req = new ApplyShowVisitorsRequest();

		req.setPageId(paperId);

		// MagnifierUseCallback also receives paperId, unlike the visitors callback.
		RestApiTasks.request(this, req, new MagnifierUseCallback(this, paperId));
	}
}
