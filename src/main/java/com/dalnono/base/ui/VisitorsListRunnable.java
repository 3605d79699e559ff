/*
 * Shows the visitor list dialog over the activity's current visitors array; taps go to
 * VisitorClickListener, which reads that same array by position.
 */
package com.dalnono.base.ui;

import com.dalnono.base.util.DialogUtils;

final class VisitorsListRunnable implements Runnable {
	final LovewallVisitorsCallback parent;

	VisitorsListRunnable(LovewallVisitorsCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		VisitorsAdapter adapter = new VisitorsAdapter(this.parent.activity, this.parent.activity.getApplicationContext(), this.parent.activity.wallPaperVisitors);

		DialogUtils.showListDialog(this.parent.activity, "来访者列表", adapter, new VisitorClickListener(this));
	}
}
