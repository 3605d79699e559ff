/*
 * Runnable that shows the activity's progress indicator when run.
 */
package com.dalnono.base.ui;

final class MoreItemsStartRunnable implements Runnable {

	final MoreItemsActivity activity;
	
	MoreItemsStartRunnable(MoreItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.showProgress();
	}

}
