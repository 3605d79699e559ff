/*
 * Calls the love-wall activity's useMagnifier with the paper's id, reaching it through the confirm
 * listener, the button listener and the adapter.
 */
package com.dalnono.base.ui;

import com.dalnono.base.model.restapi.LoveWallPaper;

final class MagnifierUseRunnable implements Runnable {
	final MagnifierConfirmListener parent;

	private final LoveWallPaper paper;

	MagnifierUseRunnable(MagnifierConfirmListener parent, LoveWallPaper paper) {
		this.parent = parent;
		this.paper = paper;
	}

	@Override
	public void run() {
		this.parent.parent.parent.activity.useMagnifier(this.paper.PaperId);
	}
}
