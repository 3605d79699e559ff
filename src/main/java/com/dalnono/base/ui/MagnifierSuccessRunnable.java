/*
 * After a magnifier is applied, toasts success, marks the matching paper so its button loads
 * visitors without asking again, and then loads the visitors.
 */
package com.dalnono.base.ui;

import android.widget.Toast;

import com.dalnono.base.model.restapi.LoveWallPaper;

final class MagnifierSuccessRunnable implements Runnable {
	final MagnifierUseCallback parent;

	private final int paperId;

	MagnifierSuccessRunnable(MagnifierUseCallback parent, int paperId) {
		this.parent = parent;
		this.paperId = paperId;
	}

	@Override
	public void run() {
		Toast.makeText(this.parent.activity.getApplicationContext(), "对该便签使用放大镜成功！正在获取访问者列表。", Toast.LENGTH_LONG).show();
		// Expects activity.wallPapers to be non-null; the loop stops at the first matching id, and
		// if none matches, the visitors still load.
		for (LoveWallPaper wallPaper : this.parent.activity.wallPapers) {
			if (wallPaper.PaperId == this.paperId) {
				wallPaper.IsVistorsVisible = true;
				break;
			}
		}

		this.parent.activity.loadPaperVisitors(this.paperId);
	}
}
