/*
 * Runnable that hides the activity's progress indicator when run.
 */
package com.dalnono.base.ui;

final class MoreItemsStopRunnable implements Runnable {

	final MoreItemsActivity activity;
	
	MoreItemsStopRunnable(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.hideProgress();
	}

}
