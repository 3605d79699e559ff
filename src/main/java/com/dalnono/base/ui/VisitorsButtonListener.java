/*
 * Handles a paper's visitors button: once a magnifier has been used on the paper, the visitors
 * load directly; otherwise a dialog asks to confirm using one, and OK hands off to
 * MagnifierConfirmListener.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.view.View;

import com.dalnono.base.model.restapi.LoveWallPaper;

final class VisitorsButtonListener implements View.OnClickListener {
	final LovewallPaperAdapter parent;

	private final LoveWallPaper paper;

	VisitorsButtonListener(LovewallPaperAdapter parent, LoveWallPaper paper) {
		this.parent = parent;
		this.paper = paper;
	}

	@Override
	public void onClick(View v) {
		// MagnifierSuccessRunnable sets this flag on the same paper object held in the activity's
		// array.
		if (this.paper.IsVistorsVisible) {
			this.parent.activity.loadPaperVisitors(this.paper.PaperId);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.activity);
			builder.setTitle("爱墙");
			builder.setMessage("查看来访者列表，需使用放大镜道具，您确认要对该便签使用吗？");
			builder.setPositiveButton("确定", new MagnifierConfirmListener(this, this.paper));
			builder.setNegativeButton("取消", null);
			builder.show();
		}
	}
}
