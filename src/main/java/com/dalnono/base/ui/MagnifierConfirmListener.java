/*
 * OK handler for the magnifier prompt: it posts a MagnifierUseRunnable for the chosen paper to the
 * love-wall activity's UI thread.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

import com.dalnono.base.model.restapi.LoveWallPaper;

final class MagnifierConfirmListener implements DialogInterface.OnClickListener {
	final VisitorsButtonListener parent;

	private final LoveWallPaper paper;

	MagnifierConfirmListener(VisitorsButtonListener parent, LoveWallPaper paper) {
		this.parent = parent;
		this.paper = paper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.parent.parent.activity.runOnUiThread(new MagnifierUseRunnable(this, this.paper));
	}
}
